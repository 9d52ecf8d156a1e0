package unnamed;

/** Resumes a continuation with a state. */
public final class Resumption {
    private Resumption() {
    }

    public static void resumeCancellable(ht2 continuation, Object state) {
        continuation.resumeWith(state);
    }
}
