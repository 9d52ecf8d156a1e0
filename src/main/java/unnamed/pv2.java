package unnamed;

/**
 * Small shared helpers under their shrunk name. A: the 1-based ordinal an unboxed enum value is
 * stored as, used as it is by the switches on it.
 */
public final class pv2 {
    public static int A(int value) {
        return value;
    }
}
