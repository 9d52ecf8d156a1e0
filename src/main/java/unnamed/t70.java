package unnamed;

/** A value handed to receivers and listeners. */
public final class t70 {
    public final Object a;

    public t70(Object a) {
        this.a = a;
    }
}
