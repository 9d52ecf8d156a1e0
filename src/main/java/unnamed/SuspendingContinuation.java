/*
 * Continuation that holds saved locals and a result, and on resumption calls back into its owner's
 * d method with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public t73 spilledContext;
    public Object result;
    public int label;
    public lq6 spilledState;
    public xrd spilledReceiver;
    public final wl7 owner;

    public SuspendingContinuation(wl7 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit with OR leaves the lower bits of label unchanged before the owner is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(this);
    }
}
