/*
 * Holds the state of a suspended resolve call. On resumption it stores the result, sets the sign
 * bit of label to mark the resume, and calls ResolveUtils.resolve again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public ResolveScope owner;
    public ResolveStage collector;
    public Object result;
    public int label;

    public SuspendResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return ResolveUtils.resolve(null, null, this);
    }
}
