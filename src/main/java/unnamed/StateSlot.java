package unnamed;

/** A state slot: the value last set. */
public final class StateSlot {
    public volatile Object value;

    /** Sets the value; the first argument is the previous value the caller saw (unused). */
    public void update(Object previous, Object value) {
        this.value = value;
    }
}
