package unnamed;

/** A node of a circular linked list: getNextNode() gives the next node. */
public class LinkedListNode {
    public LinkedListNode next = this;

    public final LinkedListNode getNextNode() {
        return this.next;
    }
}
