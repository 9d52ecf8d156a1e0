package unnamed;

/** A state at a level a. */
public class hgc {
    public final int a;

    public hgc(int a) {
        this.a = a;
    }
}
