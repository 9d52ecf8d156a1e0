package unnamed;

/** A lifecycle event and the state it leads to. */
public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY;

    /** The state the lifecycle is in after this event: CREATED 1, STARTED 2, RESUMED 3, DESTROYED 0. */
    public int targetState() {
        switch (this) {
            case ON_CREATE: case ON_STOP: return 1;
            case ON_START: case ON_PAUSE: return 2;
            case ON_RESUME: return 3;
            default: return 0;
        }
    }
}
