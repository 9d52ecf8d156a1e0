package unnamed;

import kotlin.ResultKt;

/** The Kotlin standard library's result check, for the Kotlin files, which can't call it themselves. */
public final class CoroutineResults {
    private CoroutineResults() {
    }

    /** Throws the exception of a failed result; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
