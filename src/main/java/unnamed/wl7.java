package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;

/**
 * The owner of the suspend function that SuspendingContinuation re-enters. Its body is in no
 * file: on re-entry (the label's top bit set) it clears the bit and gives the value it was
 * resumed with; a first call waits for its resumption.
 */
public class wl7 {
    public Object d(Continuation continuation) {
        if (continuation instanceof SuspendingContinuation) {
            SuspendingContinuation resumed = (SuspendingContinuation) continuation;
            if ((resumed.label & Integer.MIN_VALUE) != 0) {
                resumed.label -= Integer.MIN_VALUE;
                ResultKt.throwOnFailure(resumed.result);
                return resumed.result;
            }
        }
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
