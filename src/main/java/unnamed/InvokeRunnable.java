/*
 * Adapts a Kotlin Function0 to Runnable, so the action runs wherever a Runnable is taken; run()
 * discards the action's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A Runnable that invokes its action. */
public final class InvokeRunnable implements Runnable {
    public final Function0 action;
    public final int kind;

    public InvokeRunnable(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.action.invoke();
    }
}
