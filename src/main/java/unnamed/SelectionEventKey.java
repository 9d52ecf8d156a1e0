package unnamed;

/** The name of the event that sets a text field's selection. */
public final class SelectionEventKey extends TextFieldEventKey {
    public SelectionEventKey(String eventName) {
        super(eventName);
    }
}
