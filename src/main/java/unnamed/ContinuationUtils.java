package unnamed;

/** The continuation that a resume goes through; these continuations have no interceptor. */
public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    public static ht2 intercepted(ht2 continuation) {
        return continuation;
    }
}
