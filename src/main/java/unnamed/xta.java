package unnamed;

import kotlin.coroutines.Continuation;

/** A restricted suspend lambda (as a sequence builder's block is) under its shrunk name. */
public abstract class xta extends SuspendLambda {
    public xta(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
