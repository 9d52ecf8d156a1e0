package unnamed;

/** A descriptor with a name. */
public interface h1c {
    Name getName();
}
