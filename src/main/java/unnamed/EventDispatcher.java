package unnamed;

/** Delivers a view's events to JavaScript. */
public interface EventDispatcher {
    void dispatch(DispatchedEvent event);
}
