package unnamed;

/** The node of a job's list that holds one child job (u0). */
public class i02 extends xn7 {
    public final Object u0;

    public i02(Object child) {
        this.u0 = child;
    }
}
