package unnamed;

import kotlin.ResultKt;

/** Result helpers of the Kotlin standard library under their shrunk names. */
public final class vjg {
    private vjg() {
    }

    /** Throws the exception of a failed result; any other value passes. */
    public static void d(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
