package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/** The job an n13 launches: it cancels the previous job, then runs the work. */
public final class tj2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Job previous;
    private final n13 runner;
    private final int index;

    public tj2(Job previous, n13 runner, Continuation completion, int index) {
        super(2, completion);
        this.previous = previous;
        this.runner = runner;
        this.index = index;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new tj2(previous, runner, completion, index);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((tj2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (previous != null) {
            previous.cancel(null);
        }
        runner.a.run();
        return Unit.INSTANCE;
    }
}
