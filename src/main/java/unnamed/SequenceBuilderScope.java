package unnamed;

import kotlin.coroutines.Continuation;

/** A sequence builder's scope: yieldValue() yields a value and suspends the given continuation. */
public abstract class SequenceBuilderScope {
    public abstract Object yieldValue(Continuation<Object> continuation, Object value);
}
