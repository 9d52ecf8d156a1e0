package unnamed;

/** How a timed event is delivered. */
public enum EventMode {
    None
}
