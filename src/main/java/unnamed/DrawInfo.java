package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** The draw context: its size (packed), layout direction and density scale. */
public class DrawInfo {
    public long size;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public float density = 1.0F;

    public long getSize() {
        return size;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public float scale(float value) {
        return value * density;
    }
}
