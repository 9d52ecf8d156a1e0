package unnamed;

import com.horcrux.svg.SVGLength;

/** Converts an SVG length to pixels. */
public final class LengthMath {
    private LengthMath() {
    }

    /**
     * A percentage is a share of [relative]; any other length is scaled by [scale], ems and exes
     * first measured in [fontSize] (an ex is half an em), absolute units at 90 user units an inch.
     */
    public static double resolve(SVGLength length, double relative, double scale, double fontSize) {
        double value = length.value;
        switch (length.unit) {
            case PERCENTAGE:
                return value / 100 * relative;
            case EMS:
                value *= fontSize;
                break;
            case EXS:
                value *= fontSize / 2;
                break;
            case CM:
                value *= 90 / 2.54;
                break;
            case MM:
                value *= 90 / 25.4;
                break;
            case IN:
                value *= 90;
                break;
            case PT:
                value *= 90 / 72.0;
                break;
            case PC:
                value *= 90 / 6.0;
                break;
            default:
                break;
        }
        return value * scale;
    }
}
