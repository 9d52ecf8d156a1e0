package unnamed;

/** Parses a colour string (#RRGGBB, #AARRGGBB or a name) into a Compose colour. */
public final class ColorParser {
    private ColorParser() {
    }

    /** The colour, or null when the string is null or not a colour. */
    public static ColorValue parse(String color) {
        if (color == null) {
            return null;
        }
        try {
            int argb = android.graphics.Color.parseColor(color);
            return new ColorValue((long) argb << 32);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
