package unnamed;

/** The key of the item that a list update changes. */
public final class ItemConfig {
    public final Object key;

    public ItemConfig(Object key) {
        this.key = key;
    }
}
