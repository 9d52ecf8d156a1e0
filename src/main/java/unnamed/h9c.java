package unnamed;

/** Holds the shared value {@link #P}. */
public final class h9c {
    public static final Object P = new Object();

    private h9c() {
    }
}
