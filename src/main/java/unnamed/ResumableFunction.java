package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;

/**
 * The suspend function that ResumableContinuation re-enters. Its body is in no file: on
 * re-entry (the label's top bit set) it clears the bit and gives the value it was resumed with;
 * a first call waits for its resumption.
 */
public final class ResumableFunction {
    public static Object call(Object a, Object b, Object c, Object d, Object e, Object f, Object g,
            Object h, Object i, Object j, Continuation continuation) {
        if (continuation instanceof ResumableContinuation) {
            ResumableContinuation resumed = (ResumableContinuation) continuation;
            if ((resumed.label & Integer.MIN_VALUE) != 0) {
                resumed.label -= Integer.MIN_VALUE;
                ResultKt.throwOnFailure(resumed.result);
                return resumed.result;
            }
        }
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
