package unnamed;

import kotlin.ResultKt;

/** The state a result is resumed with: the value, or the failure as kotlin.Result keeps it. */
public final class ResultStates {
    private ResultStates() {
    }

    public static Object toState(Object result) {
        return result;
    }

    /** A failure in that form, as a compiled coroutine's invokeSuspend takes it. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
