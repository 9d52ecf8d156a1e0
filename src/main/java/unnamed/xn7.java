package unnamed;

/** A node of a circular linked list: l() gives the next node. */
public class xn7 {
    public xn7 next = this;

    public final xn7 l() {
        return this.next;
    }
}
