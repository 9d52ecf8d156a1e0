package unnamed;

import java.util.Map;

/** An item of a filtered list: its fields by name. */
public final class Item {
    public final Map<String, Object> fields;

    public Item(Map<String, Object> fields) {
        this.fields = fields;
    }
}
