package unnamed;

/** Reports a broken precondition of the layout code by throwing IllegalStateException. */
public final class ErrorReporter {
    private ErrorReporter() {}

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
