package unnamed;

/** What a {@link ResultHandler} is asked to handle. */
public interface HandlerInput {
}
