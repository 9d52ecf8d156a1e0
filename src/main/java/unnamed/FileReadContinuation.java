/*
 * Holds the state of FileLoader.read while it is suspended: saved state, open stream, latest
 * result and resume label. When resumed, it stores the incoming result and calls read again with
 * itself, so read continues from the recorded label.
 */
package unnamed;

import java.io.FileInputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileReadContinuation extends ContinuationImpl {
    public Object savedState;
    public FileInputStream inputStream;
    public Object result;
    public int label;
    public final FileLoader owner;

    public FileReadContinuation(FileLoader owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit tells read that this object is being resumed, not passed in fresh.
        this.label |= Integer.MIN_VALUE;
        return FileLoader.read(this.owner, this);
    }
}
