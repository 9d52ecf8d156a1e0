package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Values by id, with each id's position in the list; rebuilt when the list's content hash changes. */
public final class ItemCache {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> order = new LinkedHashMap<>();
    /** The handles given out since the last rebuild. */
    public final List<ItemHandle> entries = new ArrayList<>();
    public int contentHash;
    public Object snapshot;
    /** Counts the changes, for readers that hold a snapshot. */
    public int version;

    public void invalidate() {
        version++;
    }
}
