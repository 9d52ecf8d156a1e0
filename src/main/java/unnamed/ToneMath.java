package unnamed;

/** Contrast between tones (L*, 0 to 100), as the WCAG ratio of their relative luminances. */
public final class ToneMath {
    private static final double EPSILON = 216.0 / 24389.0;
    private static final double KAPPA = 24389.0 / 27.0;

    private ToneMath() {}

    /** The tone of a foreground with at least [ratio] contrast on [backgroundTone], light or dark as the background prefers. */
    public static double foregroundTone(double backgroundTone, double ratio) {
        double lighter = lighterTone(backgroundTone, ratio);
        double darker = darkerTone(backgroundTone, ratio);
        double lighterRatio = ratioOfTones(lighter, backgroundTone);
        double darkerRatio = ratioOfTones(darker, backgroundTone);
        if (Math.round(backgroundTone) < 60) {
            boolean neither = Math.abs(lighterRatio - darkerRatio) < 0.1 && lighterRatio < ratio && darkerRatio < ratio;
            return lighterRatio >= ratio || lighterRatio >= darkerRatio || neither ? lighter : darker;
        }
        return darkerRatio >= ratio || darkerRatio >= lighterRatio ? darker : lighter;
    }

    public static double ratioOfTones(double a, double b) {
        double ya = luminance(a);
        double yb = luminance(b);
        return (Math.max(ya, yb) + 5.0) / (Math.min(ya, yb) + 5.0);
    }

    /** The lightest tone reaching [ratio] above [tone], or 100 when none does. */
    private static double lighterTone(double tone, double ratio) {
        double y = ratio * (luminance(tone) + 5.0) - 5.0;
        return y > 100.0 ? 100.0 : Math.min(100.0, lstar(y) + 0.4);
    }

    /** The darkest tone reaching [ratio] below [tone], or 0 when none does. */
    private static double darkerTone(double tone, double ratio) {
        double y = (luminance(tone) + 5.0) / ratio - 5.0;
        return y < 0.0 ? 0.0 : Math.max(0.0, lstar(y) - 0.4);
    }

    private static double luminance(double lstar) {
        double ft = (lstar + 16.0) / 116.0;
        double ft3 = ft * ft * ft;
        return 100.0 * (ft3 > EPSILON ? ft3 : (116.0 * ft - 16.0) / KAPPA);
    }

    private static double lstar(double y) {
        double t = y / 100.0;
        return 116.0 * (t > EPSILON ? Math.cbrt(t) : (KAPPA * t + 16.0) / 116.0) - 16.0;
    }
}
