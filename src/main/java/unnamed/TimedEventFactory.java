/*
 * Builds a TimedEvent by passing all six arguments unchanged to its constructor.
 */
package unnamed;

/** Makes timed events. */
public final class TimedEventFactory {
    public static TimedEvent create(String name, EventMode mode, EventKind kind, Long delayMillis, Object payload, Object origin) {
        return new TimedEvent(name, mode, kind, delayMillis, payload, origin);
    }
}
