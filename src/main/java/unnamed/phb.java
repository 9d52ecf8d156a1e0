package unnamed;

import kotlin.coroutines.Continuation;

/** A sequence builder's scope: c() yields a value and suspends the given continuation. */
public abstract class phb {
    public abstract Object c(Continuation<Object> continuation, Object value);
}
