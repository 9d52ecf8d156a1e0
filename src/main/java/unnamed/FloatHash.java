package unnamed;

/** One step of a hash over float fields: (hash + the float's hash) times the multiplier. */
public final class FloatHash {
    private FloatHash() {}

    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
