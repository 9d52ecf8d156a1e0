package unnamed;

/** Float comparison as equals and hashCode need it (NaN equals NaN, 0.0 differs from -0.0). */
public final class HashCombiner {
    private HashCombiner() {}

    public static boolean equalFloats(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
