package unnamed;

/** A descriptor with a name. */
public interface NamedDescriptor {
    Name getName();
}
