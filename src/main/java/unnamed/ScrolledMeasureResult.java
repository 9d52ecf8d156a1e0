/*
 * Wraps a MeasureResult together with the state of a scrolled list layout, and forwards size,
 * alignment lines, placement and the layout blocks to the wrapped result. scrollBy tries to apply
 * a small scroll without a new measure pass. It shifts the offsets of the already measured items
 * in place and returns a copy with the new first index, backward flag and delta, or it returns
 * null when the shift cannot be applied this way. Because the items list is shared, a successful
 * call also changes the items seen through this result.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScrolledMeasureResult implements MeasureResult {
    public final ScrollState scrollState;
    public final int firstIndex;
    public final boolean canScrollBackward;
    public final float scrollDelta;
    public final MeasureResult measureResult;
    public final float scrollFraction;
    public final boolean isReversed;
    public final CoroutineScope itemProvider;
    public final MeasureScope layoutScope;
    public final int pageSize;
    public final Function1 onMeasured;
    public final Function1 onPlacementChanged;
    public final int beforeContentPadding;
    public final List items;
    public final int contentEnd;
    public final int contentStart;
    public final int maxItemSize;
    public final Arrangement arrangement;
    public final int spacing;
    public final int totalItems;

    public ScrolledMeasureResult(ScrollState scrollState, int firstIndex, boolean canScrollBackward, float scrollDelta, MeasureResult measureResult, float scrollFraction, boolean isReversed, CoroutineScope itemProvider, MeasureScope layoutScope, int pageSize, Function1 onMeasured, Function1 onPlacementChanged, int beforeContentPadding, List items, int contentEnd, int contentStart, int maxItemSize, Arrangement arrangement, int spacing, int totalItems) {
        super();
        this.scrollState = scrollState;
        this.firstIndex = firstIndex;
        this.canScrollBackward = canScrollBackward;
        this.scrollDelta = scrollDelta;
        this.measureResult = measureResult;
        this.scrollFraction = scrollFraction;
        this.isReversed = isReversed;
        this.itemProvider = itemProvider;
        this.layoutScope = layoutScope;
        this.pageSize = pageSize;
        this.onMeasured = onMeasured;
        this.onPlacementChanged = onPlacementChanged;
        this.beforeContentPadding = beforeContentPadding;
        this.items = items;
        this.contentEnd = contentEnd;
        this.contentStart = contentStart;
        this.maxItemSize = maxItemSize;
        this.arrangement = arrangement;
        this.spacing = spacing;
        this.totalItems = totalItems;
    }

    @Override
    public final Map alignmentLines() {
        return this.measureResult.alignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.measureResult.placeChildren();
    }

    @Override
    public final Function1 rulersBlock() {
        return this.measureResult.rulersBlock();
    }

    @Override
    public final Function2 layoutBlock() {
        return this.measureResult.layoutBlock();
    }

    @Override
    public final Function1 placementBlock() {
        return this.measureResult.placementBlock();
    }

    /**
     * Returns null when the layout is reversed, has no items, or has no scroll state. It also
     * returns null when the new first index falls outside 0 to itemCount minus one, or when either
     * end item is non-scrollable. The new first index is firstIndex minus delta, so firstIndex 3
     * with delta 1 gives 2.
     */
    public final ScrolledMeasureResult scrollBy(int delta, boolean relayout) {
        if (this.isReversed) {
            return null;
        }
        List<ScrollItem> items = this.items;
        if (items.isEmpty()) {
            return null;
        }
        ScrollState pool = this.scrollState;
        if (pool != null) {
            int itemCount = pool.itemCount;
            int newFirstIndex = this.firstIndex - delta;
            if (newFirstIndex >= 0 && newFirstIndex < itemCount) {
                ScrollItem first = (ScrollItem) CollectionsKt.first(items);
                ScrollItem last = (ScrollItem) CollectionsKt.last(items);
                if (first.nonScrollable || last.nonScrollable) {
                    return null;
                }
                int minOffset = this.contentStart;
                int maxOffset = this.contentEnd;
                Arrangement arrangement = this.arrangement;
                if (delta >= 0) {
                    int firstStart = ScrollMath.mainAxisOffset(first, arrangement);
                    int lastEnd = ScrollMath.mainAxisOffset(last, arrangement);
                    // The scroll proceeds only while delta stays below the smaller of the two
                    // gaps. With contentStart 0 and firstStart -50 the first gap is 50; with
                    // contentEnd 1000 and lastEnd 100 the second is 900. A delta of 60 returns
                    // null, and 40 proceeds.
                    if (minOffset - firstStart >= maxOffset - lastEnd) {
                        if (maxOffset - lastEnd <= delta) {
                            return null;
                        }
                    } else if (minOffset - firstStart <= delta) {
                        return null;
                    }
                } else {
                    // For a negative delta, each gap is measured from the end item's far edge,
                    // which is its offset plus sizeWithSpacing. With contentStart 0, first offset
                    // -50 and size 100, the first gap is 50; with contentEnd 1000, last offset 900
                    // and size 200, the second is 100. A delta of -60 returns null and -40
                    // proceeds.
                    int firstEnd = ScrollMath.mainAxisOffset(first, arrangement);
                    int lastStart = ScrollMath.mainAxisOffset(last, arrangement);
                    if (firstEnd + first.sizeWithSpacing() - minOffset <= lastStart + last.sizeWithSpacing() - maxOffset) {
                        if (firstEnd + first.sizeWithSpacing() - minOffset <= -delta) {
                            return null;
                        }
                    } else if (lastStart + last.sizeWithSpacing() - maxOffset <= -delta) {
                        return null;
                    }
                }
                // Offsets are changed on the shared item objects, so every result holding this
                // list sees the shift; non-scrollable items keep their position.
                int count = items.size();
                for (int i = 0; i < count; i++) {
                    ScrollItem item = (ScrollItem) items.get(i);
                    item.getClass();
                    if (!item.nonScrollable) {
                        // Shift the main-axis half of the packed offset by delta
                        if (arrangement == Arrangement.Vertical) {
                            // Vertical layouts keep y in the low half. It is shifted and masked
                            // back in while x is rebuilt unchanged, so a negative y does not spill
                            // into the high half.
                            int newOffset = (int) (item.offset & 0xFFFFFFFFL) + delta;
                            item.offset = ((long) ((int) (item.offset >> 32)) << 32) | (newOffset & 0xFFFFFFFFL);
                        } else {
                            // Other arrangements shift x in the high half by adding delta shifted
                            // left by 32, which leaves the low half untouched.
                            item.offset += (long) delta << 32;
                        }
                        // With relayout set, each placeable index of the item is reported to its
                        // placementTracker together with the item key.
                        if (relayout) {
                            int childCount = item.placeables.size();
                            for (int j = 0; j < childCount; j++) {
                                item.placementTracker.update(j, item.key);
                            }
                        }
                    }
                }
                // Backward scrolling becomes possible once any positive delta has been applied,
                // and scrollDelta is replaced by this delta; every other field carries over.
                return new ScrolledMeasureResult(
                    this.scrollState,
                    newFirstIndex,
                    this.canScrollBackward || delta > 0,
                    delta,
                    this.measureResult,
                    this.scrollFraction,
                    this.isReversed,
                    this.itemProvider,
                    this.layoutScope,
                    this.pageSize,
                    this.onMeasured,
                    this.onPlacementChanged,
                    this.beforeContentPadding,
                    this.items,
                    this.contentEnd,
                    this.contentStart,
                    this.maxItemSize,
                    this.arrangement,
                    this.spacing,
                    this.totalItems
                );
            }
        }
        return null;
    }

    /**
     * Packs width into the high 32 bits and height into the low 32 bits, masking the height so
     * that a negative value cannot overwrite the width.
     */
    public final long packedSize() {
        return ((long) this.measureResult.getWidth()) << 32 | ((long) this.measureResult.getHeight()) & 0xFFFFFFFFL;
    }

    @Override
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.measureResult.getWidth();
    }
}
