/*
 * Continuation for ResumableFunction.call: each resumption saves the result, flags label, and
 * calls the function again with only this continuation set.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ResumableContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit with OR leaves the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        // Every argument except the continuation is passed as null.
        return ResumableFunction.call(null, null, null, null, null, null, null, null, null, null, this);
    }
}
