package unnamed;

/** Sizes packed as the float bits of the width (high) and height (low). */
public final class SizeUtils {
    private SizeUtils() {}

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
