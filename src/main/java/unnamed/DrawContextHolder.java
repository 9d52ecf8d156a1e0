package unnamed;

import android.graphics.Canvas;

/** The canvas, size and transform that a draw scope draws with. */
public final class DrawContextHolder {
    public final Canvas canvas;
    public final DrawContext context;
    private final long size;

    public DrawContextHolder(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.context = new DrawContext(new DrawTransform(canvas));
    }

    public long size() {
        return size;
    }
}
