/*
 * Maps an integer config code to an Android Bitmap.Config and wraps a new bitmap of the given size
 * in a CachedBitmap.
 */
package unnamed;

import android.graphics.Bitmap;

/** Creates bitmaps in Compose's image configs (0 ARGB 8888, 1 alpha 8, 2 RGB 565, 3 F16). */
public final class BitmapCreator {
    private BitmapCreator() {}

    public static CachedBitmap create(int width, int height, int config) {
        Bitmap.Config bitmapConfig;
        switch (config) {
            case 1:
                bitmapConfig = Bitmap.Config.ALPHA_8;
                break;
            case 2:
                bitmapConfig = Bitmap.Config.RGB_565;
                break;
            case 3:
                bitmapConfig = Bitmap.Config.RGBA_F16;
                break;
            // Any unlisted code, negative ones included, falls back to ARGB_8888, the same as code
            // 0.
            default:
                bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        return new CachedBitmap(Bitmap.createBitmap(width, height, bitmapConfig));
    }
}
