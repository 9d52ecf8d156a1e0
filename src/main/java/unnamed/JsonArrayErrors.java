package unnamed;

/** Throws for a single-value getter called on a JSON array that does not hold exactly one item. */
public final class JsonArrayErrors {
    private JsonArrayErrors() {
    }

    public static void notSingleElement() {
        throw new IllegalStateException("Array must have exactly one element");
    }
}
