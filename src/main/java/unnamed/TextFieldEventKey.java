package unnamed;

/** The name of an event a text field receives. */
public class TextFieldEventKey {
    public final String eventName;

    public TextFieldEventKey(String eventName) {
        this.eventName = eventName;
    }
}
