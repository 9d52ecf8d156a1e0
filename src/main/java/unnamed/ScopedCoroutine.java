package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A coroutine that runs in a scope and resumes the continuation it was started for. */
public abstract class ScopedCoroutine implements Continuation<Object> {
    public final CoroutineContext context;
    public final Continuation continuation;

    public ScopedCoroutine(CoroutineContext context, Continuation continuation) {
        this.context = context;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    public abstract void resume(Object value);
}
