/*
 * Adapts a platform WindowInsetsAnimation, available from API 30, to WindowInsetsAnimationImpl.
 * Every override reads from or writes to the wrapped platform object rather than state in the
 * superclass. This is why the superclass constructor receives zero and null arguments.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationWrapper extends WindowInsetsAnimationImpl {

    public final WindowInsetsAnimation animation;

    public InsetsAnimationWrapper(WindowInsetsAnimation windowInsetsAnimation) {
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }

    @Override
    public final float a() {
        return this.animation.getAlpha();
    }

    @Override
    public final long b() {
        return this.animation.getDurationMillis();
    }

    @Override
    public final float c() {
        return this.animation.getInterpolatedFraction();
    }

    @Override
    public final int d() {
        return this.animation.getTypeMask();
    }

    @Override
    public final void e(float f) {
        // Writes the fraction into the platform animation, so later reads of c() and a() come from
        // that object.
        this.animation.setFraction(f);
    }
}
