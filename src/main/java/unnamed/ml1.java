package unnamed;

/** A lookup by key that a task runs. */
public interface ml1 {
    Object d(String key);
}
