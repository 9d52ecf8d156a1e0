package unnamed;

/** Owns the handle of the work it started. */
public final class HandleOwner {
    public final CancellableHandle handle;

    public HandleOwner(CancellableHandle handle) {
        this.handle = handle;
    }
}
