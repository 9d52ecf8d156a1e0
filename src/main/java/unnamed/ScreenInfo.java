package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A screen's view, as its fragment gives it. */
public class ScreenInfo extends FrameLayout {
    public ScreenInfo(Context context) {
        super(context);
    }
}
