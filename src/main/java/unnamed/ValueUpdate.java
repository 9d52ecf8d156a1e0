package unnamed;

/** A value handed to receivers and listeners. */
public final class ValueUpdate {
    public final Object value;

    public ValueUpdate(Object value) {
        this.value = value;
    }
}
