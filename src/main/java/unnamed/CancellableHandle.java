package unnamed;

/** A handle on work that can be cancelled. */
public interface CancellableHandle {
    void cancel();
}
