package unnamed;

/** The node of a job's list that holds one child job. */
public class ChildHandleNode extends LinkedListNode {
    public final Object childJob;

    public ChildHandleNode(Object child) {
        this.childJob = child;
    }
}
