package unnamed;

/** The hgc kind that a level check accepts. */
public final class n53 extends hgc {
    public n53(int a) {
        super(a);
    }
}
