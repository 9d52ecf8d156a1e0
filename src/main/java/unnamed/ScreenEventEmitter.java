package unnamed;

/** A screen's event emitter: its React context, view tag and event dispatcher. */
public final class ScreenEventEmitter {
    public final Object context;
    public final int viewTag;
    public final Object dispatcher;

    public ScreenEventEmitter(Object context, int viewTag, Object dispatcher) {
        this.context = context;
        this.viewTag = viewTag;
        this.dispatcher = dispatcher;
    }
}
