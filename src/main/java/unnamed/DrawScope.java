package unnamed;

import android.graphics.Canvas;

import androidx.compose.ui.unit.LayoutDirection;

/** Draws one node on a canvas: its size and transform in [drawContext], then the content it wraps. */
public class DrawScope {
    public final DrawContextHolder drawContext;
    private final LayoutDirection layoutDirection;
    private final Runnable content;

    /** [size] packs the width's float bits in the high and the height's in the low 32 bits. */
    public DrawScope(Canvas canvas, long size, LayoutDirection layoutDirection, Runnable content) {
        this.drawContext = new DrawContextHolder(canvas, size);
        this.layoutDirection = layoutDirection;
        this.content = content;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public Canvas getCanvas() {
        return drawContext.canvas;
    }

    public void drawContent() {
        if (content != null) {
            content.run();
        }
    }
}
