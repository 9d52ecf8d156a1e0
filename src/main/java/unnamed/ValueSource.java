package unnamed;

/** Supplies a value: current reads it as it is now, compute works it out and may fail. */
public interface ValueSource {
    Object current();

    Object compute() throws Exception;
}
