package unnamed;

/** Builds the handler that a {@link RequestQueueClient} hands its requests to. */
public interface ClientConfig {
    ResultHandler create();
}
