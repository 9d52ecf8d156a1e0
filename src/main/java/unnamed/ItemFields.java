package unnamed;

/** Reads an item's field by name. */
public final class ItemFields {
    private ItemFields() {
    }

    public static Object read(String field, Item item) {
        return item.fields.get(field);
    }
}
