package com.google.android.material.focus;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Material's focus ring drawable, which material 1.12.0 does not have: a ring drawn
 * just inside its bounds, with the stroke width in x0 (the value FocusRingStrokeProperty animates).
 */
public class FocusRingDrawable extends Drawable {
    public float x0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    {
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        RectF ring = new RectF(getBounds());
        ring.inset(x0 / 2, x0 / 2);
        paint.setStrokeWidth(x0);
        canvas.drawRect(ring, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
