package unnamed;

/** A job: O() gives its state, a child node or an incomplete state holding the list of nodes. */
public interface cr6 {
    Object O();
}
