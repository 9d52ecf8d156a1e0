package unnamed;

public final class Failures {
    /** A record accessor was asked for a property index that its record doesn't have. */
    public static void unreachable(String index) {
        throw new IllegalArgumentException("No property with index " + index);
    }
}
