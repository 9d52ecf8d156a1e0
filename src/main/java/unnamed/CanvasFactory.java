package unnamed;

import android.graphics.Canvas;

/** Makes the canvas that draws into a cached bitmap. */
public final class CanvasFactory {
    private CanvasFactory() {}

    public static BlurCanvas create(CachedBitmap image) {
        return new BlurCanvas(new Canvas(image.bitmap));
    }
}
