package unnamed;

import java.util.List;

/** A measured item of a list: its position (x high, y low), size on the main axis with the spacing after it, and placeables. */
public final class ScrollItem {
    public final Object key;
    public final boolean nonScrollable;
    public long offset;
    public final int size;
    public final int spacing;
    public final List placeables;
    public final PlacementTracker placementTracker;

    public ScrollItem(Object key, boolean nonScrollable, long offset, int size, int spacing, List placeables, PlacementTracker placementTracker) {
        this.key = key;
        this.nonScrollable = nonScrollable;
        this.offset = offset;
        this.size = size;
        this.spacing = spacing;
        this.placeables = placeables;
        this.placementTracker = placementTracker;
    }

    public int sizeWithSpacing() {
        return size + spacing;
    }
}
