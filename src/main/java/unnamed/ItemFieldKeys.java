package unnamed;

/** The names of the item fields that filters read. */
public final class ItemFieldKeys {
    public static final String idField = "id";

    private ItemFieldKeys() {
    }
}
