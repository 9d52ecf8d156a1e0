package unnamed;

import android.graphics.Color;

import androidx.compose.ui.graphics.ColorKt;

/** Android colours as Compose colours. */
public final class AndroidColors {
    private AndroidColors() {
    }

    /** The Compose colour's value of [color]. */
    public static long toComposeColor(Color color) {
        return ColorKt.Color(color.toArgb());
    }
}
