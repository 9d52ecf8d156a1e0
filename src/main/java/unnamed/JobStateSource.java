package unnamed;

/**
 * A job: getState() gives its state, a child node or an incomplete state holding the list of
 * nodes.
 */
public interface JobStateSource {
    Object getState();
}
