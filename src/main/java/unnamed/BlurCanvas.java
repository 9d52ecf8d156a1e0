package unnamed;

import android.graphics.Canvas;

/** The canvas on the selection handle's cached bitmap. */
public final class BlurCanvas {
    public final Canvas canvas;

    public BlurCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }
}
