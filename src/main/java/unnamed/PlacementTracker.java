package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The placeables of a list (by item key and index) whose placement must be updated at the next placement. */
public final class PlacementTracker {
    public final Set<String> pending = new LinkedHashSet<>();

    public void update(int index, Object key) {
        pending.add(key + "#" + index);
    }
}
