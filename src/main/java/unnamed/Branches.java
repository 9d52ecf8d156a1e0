package unnamed;

/** What a when-branch with no match does. */
public final class Branches {
    private Branches() {
    }

    public static void unmatched() {
        throw new IllegalStateException("No branch matched");
    }
}
