package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A Kotlin continuation that hands its result, in the form Kotlin keeps it, on to an ht2: a
 * compiled coroutine that calls a real suspend function waits through it.
 */
public final class HostedContinuation implements Continuation<Object> {
    private final CoroutineContext context;
    private final ht2<Object> completion;

    public HostedContinuation(CoroutineContext context, ht2<Object> completion) {
        this.context = context;
        this.completion = completion;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        completion.resumeWith(result);
    }
}
