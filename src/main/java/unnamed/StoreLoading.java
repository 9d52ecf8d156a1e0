package unnamed;

/** A store's loading state. */
public final class StoreLoading {
    public static final StoreLoading INSTANCE = new StoreLoading();

    private StoreLoading() {
    }
}
