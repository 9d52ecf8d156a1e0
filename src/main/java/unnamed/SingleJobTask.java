/*
 * invoke() makes a fresh copy through create() and runs invokeSuspend on it straight away.
 * invokeSuspend never suspends, so one call does the whole job: it cancels the previous job if
 * there is one, then runs runner.work on the calling thread.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/** The job a SingleJobRunner launches: it cancels the previous job, then runs the work. */
public final class SingleJobTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Job previous;
    private final SingleJobRunner runner;
    private final int index;

    public SingleJobTask(Job previous, SingleJobRunner runner, Continuation completion, int index) {
        super(2, completion);
        this.previous = previous;
        this.runner = runner;
        this.index = index;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The passed value is ignored. The copy carries only the constructor's fields.
        return new SingleJobTask(previous, runner, completion, index);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SingleJobTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown before anything is cancelled.
        ResultKt.throwOnFailure(result);
        if (previous != null) {
            // cancel only asks the job to stop and does not wait for it, so the old job may still
            // be running when the work starts.
            previous.cancel(null);
        }
        runner.work.run();
        return Unit.INSTANCE;
    }
}
