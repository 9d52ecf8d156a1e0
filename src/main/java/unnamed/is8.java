package unnamed;

/**
 * The head of a job's list of nodes; k() gives its first node (the head itself when empty). As an
 * incomplete state, its list is itself.
 */
public class is8 extends xn7 implements yc6 {
    public final Object k() {
        return this.next;
    }

    @Override
    public final is8 d() {
        return this;
    }
}
