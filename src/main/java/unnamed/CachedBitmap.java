package unnamed;

import android.graphics.Bitmap;

/** A bitmap drawn once and drawn from again (the selection handle's image). */
public final class CachedBitmap {
    public final Bitmap bitmap;

    public CachedBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
