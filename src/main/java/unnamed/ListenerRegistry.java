package unnamed;

public interface ListenerRegistry {
    /** Removes the registration; one that is no longer held is left alone. */
    void unregister(Registration registration);
}
