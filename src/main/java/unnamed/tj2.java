package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/** The job an n13 launches: it cancels the previous job, then runs the work. */
public final class tj2 extends yqc implements Function2 {
    private final Job previous;
    private final n13 runner;
    private final int index;

    public tj2(Job previous, n13 runner, ht2 completion, int index) {
        super(2, completion);
        this.previous = previous;
        this.runner = runner;
        this.index = index;
    }

    @Override
    public ht2<Object> create(Object value, ht2<Object> completion) {
        return new tj2(previous, runner, completion, index);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((tj2) create(scope, (ht2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        vjg.d(result);
        if (previous != null) {
            previous.cancel(null);
        }
        runner.a.run();
        return Unit.INSTANCE;
    }
}
