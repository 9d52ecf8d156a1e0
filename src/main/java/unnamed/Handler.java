package unnamed;

/** Receives the events a CompositeHandler dispatches. */
public interface Handler {
    void dispatch(HandlerEvent event);
}
