package unnamed;

/** The storage manager of a set of built-ins, named for debugging. */
public final class StorageManager {
    public final String debugText;

    public StorageManager(String debugText) {
        this.debugText = debugText;
    }

    @Override
    public String toString() {
        return this.debugText;
    }
}
