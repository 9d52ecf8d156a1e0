package unnamed;

/** Hash and string steps of the generated data-class members. */
public final class HashUtils {
    private HashUtils() {
    }

    /** Adds the hash of [value] to [hash], then multiplies by [multiplier]. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** [prefix] followed by [number]. */
    public static String appendNumber(int number, String prefix) {
        return prefix + number;
    }
}
