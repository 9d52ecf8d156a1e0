package unnamed;

/** Holds the source whose state gives the container's current value. */
public final class StateContainer {
    public final StateSource source;

    public StateContainer(StateSource source) {
        this.source = source;
    }
}
