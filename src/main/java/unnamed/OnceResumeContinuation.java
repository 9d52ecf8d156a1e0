/*
 * A coroutine continuation that forwards a result to its target at most once, arbitrated by an
 * atomic decision field that starts at 0. When a result arrives at 0, it is only recorded, and the
 * target is not called. At 1, the result is dispatched through the intercepted target. Any other
 * state counts as a second resume and fails.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class OnceResumeContinuation extends ScopedCoroutine {
    private volatile int _decision$volatile;
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(OnceResumeContinuation.class, "_decision$volatile");

    public OnceResumeContinuation(CoroutineContext context, Continuation target) {
        super(context, target);
    }

    @Override
    public final void resume(Object value) {
        // Plain resume goes through the same decision logic as resumeWith.
        resumeWith(value);
    }

    // State 0 is claimed as resumed (2); state 1 forwards the result to the suspended continuation.
    @Override
    public final void resumeWith(Object result) {
        while (true) {
            int decisionState = DECISION_UPDATER.get(this);
            if (decisionState == 0) {
                // The compare-and-set can lose to a concurrent change of the state; the loop then
                // reads it again instead of giving up.
                boolean success = DECISION_UPDATER.compareAndSet(this, 0, 2);
                if (success) {
                    return;
                }
            } else if (decisionState != 1) {
                // Reached for state 2 or any other value outside 0 and 1.
                Checks.fail("Already resumed");
                return;
            } else {
                Resumption.resumeCancellable(ContinuationUtils.intercepted(continuation), ResultStates.toState(result));
                return;
            }
        }
    }
}
