package unnamed;

/** An event that fires after a delay, as {@link TimedEventFactory} makes it. */
public final class TimedEvent {
    public final String name;
    public final EventMode mode;
    public final EventKind kind;
    public final Long delayMillis;
    public final Object payload;
    public final Object origin;

    public TimedEvent(String name, EventMode mode, EventKind kind, Long delayMillis, Object payload, Object origin) {
        this.name = name;
        this.mode = mode;
        this.kind = kind;
        this.delayMillis = delayMillis;
        this.payload = payload;
        this.origin = origin;
    }
}
