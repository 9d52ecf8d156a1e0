package unnamed;

import java.util.Map;

/** An item of a filtered list: its fields by name. */
public final class Item {
    public final Map<String, Object> fields;

    public Item(Map<String, Object> fields) {
        this.fields = fields;
        this.key = fields.get("key");
    }

    /** The item's key, by which list updates find it. */
    public final Object key;

    /** A copy of item with its value set (mask bit 8 clear) to value; bits 1, 2, 4 keep the other fields. */
    public static Item copy(Item item, Object first, Object second, Object third, Object value, int mask) {
        java.util.Map<String, Object> fields = new java.util.HashMap<>(item.fields);
        if ((mask & 8) == 0) {
            fields.put("value", value);
        }
        return new Item(fields);
    }
}
