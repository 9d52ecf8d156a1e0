package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;

/**
 * The owner of the suspend function that SuspendContinuation re-enters. Its body is in no
 * file: on re-entry (the top bit of stateFlags set) it clears the bit and gives the value it was
 * resumed with; a first call waits for its resumption.
 */
public class fu1 {
    public Object q(Object a, int b, int c, Object d, Continuation continuation) {
        if (continuation instanceof SuspendContinuation) {
            SuspendContinuation resumed = (SuspendContinuation) continuation;
            if ((resumed.stateFlags & Integer.MIN_VALUE) != 0) {
                resumed.stateFlags -= Integer.MIN_VALUE;
                ResultKt.throwOnFailure(resumed.result);
                return resumed.result;
            }
        }
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
