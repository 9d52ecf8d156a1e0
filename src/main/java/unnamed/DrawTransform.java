package unnamed;

import android.graphics.Canvas;

/** Moves later drawing on a canvas. */
public final class DrawTransform {
    private final Canvas canvas;

    public DrawTransform(Canvas canvas) {
        this.canvas = canvas;
    }

    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }
}
