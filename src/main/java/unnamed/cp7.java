package unnamed;

/** The side a border width or color prop sets: one object for each side, and ALL for every side. */
public abstract class cp7 {
    public static final qo7 ALL = new qo7();
    public static final xo7 LEFT = new xo7();
    public static final yo7 RIGHT = new yo7();
    public static final ap7 TOP = new ap7();
    public static final uo7 BOTTOM = new uo7();
}
