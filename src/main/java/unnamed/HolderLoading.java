package unnamed;

/** A session holder's loading state. */
public final class HolderLoading {
    public static final HolderLoading INSTANCE = new HolderLoading();

    private HolderLoading() {
    }
}
