/*
 * A drawable that renders its source once into an offscreen ARGB bitmap and from then on draws
 * that bitmap. The bitmap sits in ImageCache's shared map under a key made from the RenderSpec.
 * Its size lives only in its bounds, which are set at construction and read back as the intrinsic
 * size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Draws the source image scaled to a fixed size. The first draw renders it into a bitmap of that
 * size, cached under the spec's render key, which later spans of the same size reuse.
 */
public final class ScaledImageDrawable extends Drawable {
    public final Drawable source;
    public final int styleFlags;
    public final boolean scaleWithView;
    public final String extraKey;
    public final boolean isEmpty;
    public final RenderSpec spec;

    public ScaledImageDrawable(Drawable source, int width, int height, int styleFlags, boolean scaleWithView, String extraKey, boolean isEmpty, RenderSpec spec) {
        this.source = source;
        this.styleFlags = styleFlags;
        this.scaleWithView = scaleWithView;
        this.extraKey = extraKey;
        this.isEmpty = isEmpty;
        this.spec = spec;
        // Bounds start at the origin; a negative width or height becomes 0, which makes draw
        // return without drawing.
        setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
    }

    @Override
    public void draw(Canvas canvas) {
        int width = getBounds().width();
        int height = getBounds().height();
        if (width <= 0 || height <= 0) {
            return;
        }
        // The key comes from the spec, not from this drawable's bounds, so drawables whose specs
        // match share one bitmap.
        String key = ImageCache.renderKey(spec.width, spec.height, spec.styleFlags, spec.cacheKey, spec.extraKey);
        Bitmap rendered = ImageCache.renderedBitmaps.get(key);
        if (rendered == null) {
            // Rendered at the current bounds' size: the source is resized to fill the new bitmap
            // and drawn into it.
            rendered = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            source.setBounds(0, 0, width, height);
            source.draw(new Canvas(rendered));
            ImageCache.renderedBitmaps.put(key, rendered);
        }
        // A null source rect takes the whole bitmap and scales it into the bounds, so a cached
        // bitmap of another size is stretched to fit.
        canvas.drawBitmap(rendered, null, getBounds(), null);
    }

    @Override
    public int getIntrinsicWidth() {
        return getBounds().width();
    }

    @Override
    public int getIntrinsicHeight() {
        return getBounds().height();
    }

    @Override
    public void setAlpha(int alpha) {
        source.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        source.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The bitmap is ARGB_8888 and may hold transparent pixels, so it is reported as
        // translucent.
        return PixelFormat.TRANSLUCENT;
    }
}
