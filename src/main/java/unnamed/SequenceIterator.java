package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The iterator of a sequence built by a suspending block: each value the block yields through
 * yieldValue() is handed out by next(); the block runs on when the next value is asked for.
 */
public final class SequenceIterator extends SequenceBuilderScope implements Iterator<Object>, Continuation<Object> {
    private Continuation<Object> nextStep;
    private Object nextValue;
    private boolean ready;
    private boolean done;

    /** The iterator over what block (a suspend lambda taking the scope) yields. */
    public static SequenceIterator of(SuspendLambda block) {
        SequenceIterator iterator = new SequenceIterator();
        iterator.nextStep = block.create(iterator, iterator);
        return iterator;
    }

    @Override
    public Object yieldValue(Continuation<Object> continuation, Object value) {
        this.nextValue = value;
        this.ready = true;
        this.nextStep = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public boolean hasNext() {
        while (!this.ready && !this.done) {
            Continuation<Object> step = this.nextStep;
            this.nextStep = null;
            step.resumeWith(kotlin.Unit.INSTANCE);
        }
        return this.ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.ready = false;
        return this.nextValue;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /** The block has finished: nothing more is yielded, and what it threw goes to the caller. */
    @Override
    public void resumeWith(Object result) {
        ResultKt.throwOnFailure(result);
        this.done = true;
    }
}
