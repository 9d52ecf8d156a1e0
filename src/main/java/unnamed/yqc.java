package unnamed;

import kotlin.ResultKt;

/**
 * A suspend lambda under its shrunk name: invokeSuspend runs the body from its label, and create
 * makes the copy that a start runs. Each resume runs the body on; once it no longer returns
 * ew2.COROUTINE_SUSPENDED, its result (or what it threw) goes to the completion.
 */
public abstract class yqc implements ht2<Object> {
    private final ht2<Object> completion;

    public yqc(int arity, ht2<Object> completion) {
        this.completion = completion;
    }

    public abstract ht2<Object> create(Object value, ht2<Object> completion);

    public abstract Object invokeSuspend(Object result);

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == ew2.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
