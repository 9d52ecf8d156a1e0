package unnamed;

import android.content.res.Resources;

/** Converts between dp (b: dp to px) and px (c: px to dp) at the display's density. */
public final class uag {
    private uag() {
    }

    public static float b(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float c(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }
}
