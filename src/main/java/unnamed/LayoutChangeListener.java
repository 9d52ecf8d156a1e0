package unnamed;

import android.view.View;

import com.swmansion.rnscreens.legacy.ScreenStackFragment;

/**
 * On any layout change of the view, marks the tracker as changed and passes it the fragment's getScreen()
 * result. The view bounds are ignored.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final LayoutTracker tracker;
    public final ScreenStackFragment fragment;

    public LayoutChangeListener(LayoutTracker tracker, ScreenStackFragment fragment) {
        this.tracker = tracker;
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ScreenInfo screen = this.fragment.getScreen();
        // The flag is set before update is called.
        this.tracker.layoutChanged = true;
        this.tracker.update(screen);
    }
}
