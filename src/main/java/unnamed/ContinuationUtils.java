package unnamed;

import kotlin.coroutines.Continuation;

/** The continuation that a resume goes through; these continuations have no interceptor. */
public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    public static Continuation intercepted(Continuation continuation) {
        return continuation;
    }
}
