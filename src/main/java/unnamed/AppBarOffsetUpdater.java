package unnamed;

import android.animation.ValueAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout$BaseBehavior;

/**
 * Passes each animation frame's value to the behavior, along with the coordinator and app bar
 * captured at construction.
 */
public final class AppBarOffsetUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout$BaseBehavior appBarBehavior;
    public final CoordinatorLayout coordinatorLayout;
    public final AppBarContainer appBarLayout;

    public AppBarOffsetUpdater(AppBarContainer appBarView, CoordinatorLayout coordinatorView, AppBarLayout$BaseBehavior baseBehavior) {
        this.appBarBehavior = baseBehavior;
        this.coordinatorLayout = coordinatorView;
        this.appBarLayout = appBarView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values; a float animator fails this cast.
        int animatedVerticalOffset = (Integer) animation.getAnimatedValue();
        this.appBarBehavior.F(this.coordinatorLayout, this.appBarLayout, animatedVerticalOffset);
    }
}
