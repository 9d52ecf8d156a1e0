package unnamed;

/** Reports an invalid argument by throwing IllegalArgumentException. */
public final class Requirements {
    private Requirements() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
