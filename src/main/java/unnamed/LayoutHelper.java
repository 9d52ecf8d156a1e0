package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutHelper {
    private LayoutHelper() {}

    /** Places [child] in a box of [boxWidth] by [boxHeight], by its own alignment if it gives one, else by [alignment]. */
    public static void place(PlacementScope scope, SizeResult child, Measurable measurable, LayoutDirection layoutDirection, int boxWidth, int boxHeight, Alignment alignment) {
        Object own = measurable.getParentData();
        Alignment childAlignment = own instanceof Alignment ? (Alignment) own : alignment;
        long offset = childAlignment.align(((long) child.width << 32) | (child.height & 0xFFFFFFFFL), ((long) boxWidth << 32) | (boxHeight & 0xFFFFFFFFL), layoutDirection);
        scope.place(child, (int) (offset >> 32), (int) offset);
    }
}
