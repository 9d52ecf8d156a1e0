package unnamed;

/** Reads a value source. */
public final class yn3 {
    private yn3() {
    }

    public static Object j(ii1 source) {
        return source.a();
    }
}
