package unnamed;

/** A touch handler: takes each event it is handed. */
public interface TouchHandler {
    void accept(Object event);
}
