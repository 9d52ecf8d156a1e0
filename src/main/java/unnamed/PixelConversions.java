/*
 * Turns a pixel count into density-independent pixels using the system display's density.
 */
package unnamed;

import android.content.res.Resources;

/** Pixels to density-independent pixels. */
public final class PixelConversions {
    private PixelConversions() {
    }

    public static float toDip(int pixels) {
        // Float division, so 300 px at density 2.0 gives 150.0.
        return pixels / Resources.getSystem().getDisplayMetrics().density;
    }
}
