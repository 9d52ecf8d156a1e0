package unnamed;

import java.util.List;
import java.util.Set;

/** A filter's items and the keys it selects; each change makes a new state. */
public final class FilterState {
    private final List<Item> items;
    private final Set<String> keys;

    public FilterState(List<Item> items, Set<String> keys) {
        this.items = items;
        this.keys = keys;
    }

    public List<Item> items() {
        return items;
    }

    public Set<String> keys() {
        return keys;
    }

    public FilterState withItems(List items) {
        return new FilterState(items, keys);
    }

    public FilterState withKeys(Set keys) {
        return new FilterState(items, keys);
    }
}
