package unnamed;

/** An entry a {@link ListenerRegistry} holds until it is unregistered. */
public interface Registration {
}
