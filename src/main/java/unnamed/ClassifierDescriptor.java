package unnamed;

/** A classifier found in a scope. */
public interface ClassifierDescriptor {
}
