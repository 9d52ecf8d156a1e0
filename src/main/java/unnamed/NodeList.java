package unnamed;

/**
 * The head of a job's list of nodes; getFirstNode() gives its first node (the head itself when
 * empty). As an incomplete state, its list is itself.
 */
public class NodeList extends LinkedListNode implements IncompleteJobState {
    public final LinkedListNode getFirstNode() {
        return this.next;
    }

    @Override
    public final NodeList getList() {
        return this;
    }
}
