package unnamed;

import android.content.res.Resources;

/** Converts between dp and px at the display's density. */
public final class DisplayDensity {
    private DisplayDensity() {
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float pxToDp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }
}
