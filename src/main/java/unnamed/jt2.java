package unnamed;

import kotlin.ResultKt;

/**
 * A continuation of a suspend function under its shrunk name: invokeSuspend re-enters the
 * function, which reads its label and spilled fields. Once the function no longer returns
 * ew2.COROUTINE_SUSPENDED, its result (or what it threw) goes to the completion.
 */
public abstract class jt2 implements ht2<Object> {
    public final ht2 completion;

    public jt2(ht2 completion) {
        this.completion = completion;
    }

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
