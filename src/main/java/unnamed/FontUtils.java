package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

/** Reads CSS-like font weights and styles, and builds the typeface they give. */
public final class FontUtils {
    private FontUtils() {
    }

    /** "bold" is 700, "normal" 400, "100" to "900" their number; anything else -1. */
    public static int parseWeight(String weight) {
        if (weight == null) {
            return -1;
        }
        switch (weight) {
            case "bold":
                return 700;
            case "normal":
                return 400;
            default:
                if (weight.length() == 3 && weight.endsWith("00") && weight.charAt(0) >= '1' && weight.charAt(0) <= '9') {
                    return Integer.parseInt(weight);
                }
                return -1;
        }
    }

    /** "italic" is Typeface.ITALIC, "normal" Typeface.NORMAL; anything else -1. */
    public static int parseStyle(String style) {
        if ("italic".equals(style)) {
            return Typeface.ITALIC;
        }
        return "normal".equals(style) ? Typeface.NORMAL : -1;
    }

    /** The family (else base) at this weight, italic when style is. */
    public static Typeface createTypeface(Typeface base, int style, int weight, String family, Context context) {
        Typeface typeface = family != null ? Typeface.create(family, Typeface.NORMAL) : base;
        boolean italic = (style & Typeface.ITALIC) != 0;
        if (Build.VERSION.SDK_INT >= 28) {
            return Typeface.create(typeface, weight, italic);
        }
        return Typeface.create(typeface, (weight >= 600 ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0));
    }
}
