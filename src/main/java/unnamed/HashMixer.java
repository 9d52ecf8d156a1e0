package unnamed;

/** Steps of a data class's hashCode. */
public final class HashMixer {
    private HashMixer() {
    }

    /** Adds the hash of [value] to [hash], then multiplies by [multiplier]. */
    public static int mixString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
