package unnamed;

/** Holds the shared value {@link #VALUE}. */
public final class SharedValue {
    public static final Object VALUE = new Object();

    private SharedValue() {
    }
}
