package unnamed;

import android.graphics.Typeface;

/** The font a text row is drawn in: its typeface and size in pixels before scaling. */
public final class DrawOptions {
    public final Typeface typeface;
    public final float textSize;

    public DrawOptions(Typeface typeface, float textSize) {
        this.typeface = typeface;
        this.textSize = textSize;
    }
}
