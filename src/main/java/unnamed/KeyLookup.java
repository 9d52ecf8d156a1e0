package unnamed;

/** A lookup by key that a task runs. */
public interface KeyLookup {
    Object lookup(String key);
}
