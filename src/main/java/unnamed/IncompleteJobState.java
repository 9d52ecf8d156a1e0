package unnamed;

/** An incomplete job state: getList() gives its list of nodes, or null. */
public interface IncompleteJobState {
    NodeList getList();
}
