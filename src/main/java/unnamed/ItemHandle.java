package unnamed;

/** The handle of a value put into an item cache under an id. */
public final class ItemHandle {
    public final ItemCache cache;
    public final String id;
    public final Object value;
    public final int kind;

    public ItemHandle(ItemCache cache, String id, Object value, int kind) {
        this.cache = cache;
        this.id = id;
        this.value = value;
        this.kind = kind;
        cache.entries.add(this);
    }
}
