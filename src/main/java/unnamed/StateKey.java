package unnamed;

/** The name of an event a text field receives. */
public class StateKey {
    public final String eventName;

    public StateKey(String eventName) {
        this.eventName = eventName;
    }
}
