package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A screen's view, as its fragment gives it. */
public class ScreenInfo extends FrameLayout {
    public ScreenInfo(Context context) {
        super(context);
    }

    /** The screen's activity state. */
    public ScreenActivityState activityState = ScreenActivityState.ON_TOP;

    public ScreenActivityState getActivityState() {
        return activityState;
    }
}
