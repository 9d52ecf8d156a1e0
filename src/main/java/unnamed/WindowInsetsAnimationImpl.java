package unnamed;

import android.view.animation.Interpolator;

/**
 * A window insets animation as the compat layer sees it: its type mask, interpolator and duration,
 * with the fraction and alpha it has reached. a() is the alpha, b() the duration in milliseconds,
 * c() the interpolated fraction, d() the type mask and e(f) sets the fraction.
 */
public abstract class WindowInsetsAnimationImpl {
    private final int typeMask;
    private final Interpolator interpolator;
    private final long durationMillis;
    private float fraction;
    private float alpha = 1.0F;

    public WindowInsetsAnimationImpl(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public float a() {
        return alpha;
    }

    public long b() {
        return durationMillis;
    }

    public float c() {
        return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }

    public int d() {
        return typeMask;
    }

    public void e(float fraction) {
        this.fraction = fraction;
    }
}
