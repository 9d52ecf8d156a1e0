package unnamed;

/** An event that a Handler receives. */
public class HandlerEvent {
}
