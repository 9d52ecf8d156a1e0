/*
 * Moves an app bar vertically in step with a running integer animation. On each frame the animated
 * value is handed, with the stored coordinator layout and app bar, to the header behaviour's
 * offset setter, which is reached through reflection because it cannot be called directly. The
 * behaviour, layout and bar are fixed at construction and reused by every frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Method;

public final class AppBarOffsetUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout.Behavior appBarBehavior;
    public final CoordinatorLayout coordinatorLayout;
    public final AppBarLayout appBarLayout;

    public AppBarOffsetUpdater(AppBarLayout appBarView, CoordinatorLayout coordinatorView, AppBarLayout.Behavior baseBehavior) {
        this.appBarBehavior = baseBehavior;
        this.coordinatorLayout = coordinatorView;
        this.appBarLayout = appBarView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator over Integer values, such as one from ValueAnimator.ofInt; a
        // Float animator throws ClassCastException here.
        int animatedVerticalOffset = (Integer) animation.getAnimatedValue();
        // The header behaviour's package-private setHeaderTopBottomOffset.
        try {
            Method setOffset = Class.forName("com.google.android.material.appbar.HeaderBehavior")
                    .getDeclaredMethod("setHeaderTopBottomOffset", CoordinatorLayout.class, View.class, int.class);
            setOffset.setAccessible(true);
            setOffset.invoke(this.appBarBehavior, this.coordinatorLayout, this.appBarLayout, animatedVerticalOffset);
        } catch (ReflectiveOperationException e) {
            // A class or method that cannot be found or invoked is rethrown unchecked, so the
            // animation frame fails at once.
            throw new IllegalStateException(e);
        }
    }
}
