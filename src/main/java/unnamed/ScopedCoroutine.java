package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine that runs in a scope and resumes the continuation it was started for. */
public abstract class ScopedCoroutine implements ht2<Object> {
    public final CoroutineContext context;
    public final ht2 continuation;

    public ScopedCoroutine(CoroutineContext context, ht2 continuation) {
        this.context = context;
        this.continuation = continuation;
    }

    public abstract void resume(Object value);
}
