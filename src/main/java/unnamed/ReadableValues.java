package unnamed;

/** Reads a value source. */
public final class ReadableValues {
    private ReadableValues() {
    }

    public static Object read(ReadableValue source) {
        return source.read();
    }
}
