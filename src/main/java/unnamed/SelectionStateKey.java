package unnamed;

/** The name of the event that sets a text field's selection. */
public final class SelectionStateKey extends StateKey {
    public SelectionStateKey(String eventName) {
        super(eventName);
    }
}
