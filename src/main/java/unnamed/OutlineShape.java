package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** A shape that makes an outline for a size: a rectangle of that size. */
public class OutlineShape {
    public ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Object density) {
        return new ShapeOutline(size);
    }
}
