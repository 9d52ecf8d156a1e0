package unnamed;

/** The subscriber that an ErrorSubscriber holds until it is disposed. */
public interface Subscriber {
}
