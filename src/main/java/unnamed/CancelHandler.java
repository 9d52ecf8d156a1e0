package unnamed;

/** A handler that a cancellable continuation calls with the cause when it is cancelled. */
public abstract class CancelHandler {
    public abstract boolean isCancellable();

    public abstract void cancel(Throwable cause);
}
