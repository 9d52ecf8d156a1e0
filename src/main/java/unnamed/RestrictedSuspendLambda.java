package unnamed;

import kotlin.coroutines.Continuation;

/** A restricted suspend lambda, as a sequence builder's block is. */
public abstract class RestrictedSuspendLambda extends SuspendLambda {
    public RestrictedSuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
