package unnamed;

/** What a timed event reports. */
public enum EventKind {
    Timer
}
