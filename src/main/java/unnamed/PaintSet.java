package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;

/** The paints a text row is drawn with, at a display [scale]. */
public final class PaintSet {
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float scale;
    public final DiffColors colors;

    public PaintSet(float scale, DiffColors colors) {
        this.scale = scale;
        this.colors = colors;
    }

    /** Sets the text paint to [color] and the [style] (Typeface.NORMAL, BOLD, ITALIC, BOLD_ITALIC) of the options' font. */
    public void apply(int color, int style, DrawOptions options) {
        textPaint.setColor(color);
        textPaint.setTypeface(Typeface.create(options.typeface, style));
        textPaint.setTextSize(options.textSize * scale);
    }
}
