package unnamed;

/** Throws for a single-value getter called on a JSON array that does not hold exactly one item. */
public final class y45 {
    private y45() {
    }

    public static void b() {
        throw new IllegalStateException("Array must have exactly one element");
    }
}
