package unnamed;

/** The head of a job's list of nodes; k() gives its first node (the head itself when empty). */
public class is8 extends xn7 {
    public final Object k() {
        return this.next;
    }
}
