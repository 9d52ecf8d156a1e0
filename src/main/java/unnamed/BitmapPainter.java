/*
 * Draws a single bitmap scaled into the requested size, applying alpha and an optional colour
 * filter through one reused Paint.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.RectF;

/** Paints a bitmap, stretched to the size it is drawn in; its size is the bitmap's. */
public final class BitmapPainter extends Painter {
    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BitmapPainter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public long intrinsicSize() {
        // Packs the width and height as float bits into one long, with the width in the high 32
        // bits: a 100 by 50 bitmap holds the bits of 100f above those of 50f.
        return ((long) Float.floatToRawIntBits(bitmap.getWidth()) << 32) | (Float.floatToRawIntBits(bitmap.getHeight()) & 0xFFFFFFFFL);
    }

    @Override
    public void draw(DrawScope scope, long size, float alpha, ColorFilterValue colorFilter) {
        paint.setAlpha(Math.round(alpha * 255));
        paint.setColorFilter(colorFilter != null ? colorFilter.filter : null);
        // Unpacks the size the same way: the high half is the width and the low half is the
        // height.
        RectF bounds = new RectF(0, 0, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
        scope.getCanvas().drawBitmap(bitmap, null, bounds, paint);
    }
}
