package unnamed;

/** Holds a value stored once and handed out on each read. */
public final class StoredValueOwner {
    public final Object storedValue;

    public StoredValueOwner(Object storedValue) {
        this.storedValue = storedValue;
    }
}
