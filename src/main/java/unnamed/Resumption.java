package unnamed;

import kotlin.coroutines.Continuation;

/** Resumes a continuation with a state. */
public final class Resumption {
    private Resumption() {
    }

    public static void resumeCancellable(Continuation continuation, Object state) {
        continuation.resumeWith(state);
    }
}
