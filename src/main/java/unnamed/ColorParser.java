package unnamed;

import android.graphics.Color;

import androidx.compose.ui.graphics.ColorKt;

/** Reads a colour as Android writes it ("#RRGGBB", "#AARRGGBB" or a colour name). */
public final class ColorParser {
    private ColorParser() {
    }

    /** The colour, or null when [color] is null or no colour. */
    public static ColorValue parse(String color) {
        if (color == null) {
            return null;
        }
        try {
            return new ColorValue(ColorKt.Color(Color.parseColor(color)));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
