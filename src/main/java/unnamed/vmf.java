package unnamed;

import android.graphics.Color;

import androidx.compose.ui.graphics.ColorKt;

/** Android colours as Compose colours. */
public final class vmf {
    private vmf() {
    }

    /** The Compose colour's value of [color]. */
    public static long a(Color color) {
        return ColorKt.Color(color.toArgb());
    }
}
