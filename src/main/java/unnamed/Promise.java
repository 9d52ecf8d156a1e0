package unnamed;

/** A JavaScript promise that an async function settles. */
public interface Promise {
    void resolve(Object value);
}
