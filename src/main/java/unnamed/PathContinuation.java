/*
 * Continuation state for a suspending call on FileSystemPath: it stores the resumed result and
 * re-enters q0 with itself so the call can continue.
 */
package unnamed;

import expo.modules.filesystem.FileSystemPath;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PathContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FileSystemPath this$0;

    public PathContinuation(FileSystemPath fileSystemPath, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = fileSystemPath;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label marks this continuation as resuming before q0 is called
        // again with it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.q0(null, null, this);
    }
}
