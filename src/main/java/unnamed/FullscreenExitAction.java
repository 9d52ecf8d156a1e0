/*
 * A no-argument Kotlin callback bound to a fullscreen player activity: index 0 finishes the
 * activity, and any other index resets its requested orientation. Both branches return Unit, so
 * callers get no result from either action.
 */
package unnamed;

import expo.modules.video.FullscreenPlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FullscreenExitAction implements Function0 {
    public final int index;
    public final FullscreenPlayerActivity activity;

    public FullscreenExitAction(FullscreenPlayerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        FullscreenPlayerActivity activity = this.activity;
        // The index is fixed at construction, so each instance always performs the same one of the
        // two actions.
        switch (index) {
            case 0:
                int y0 = FullscreenPlayerActivity.y0;
                activity.finish();
                return Unit.INSTANCE;
            default:
                int y02 = FullscreenPlayerActivity.y0;
                // -1 lets the system pick the orientation again.
                activity.setRequestedOrientation(-1);
                return Unit.INSTANCE;
        }
    }
}
