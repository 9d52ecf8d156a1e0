package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The content view of a layout that follows the window insets. */
public class ContentLayout extends FrameLayout {
    public ContentLayout(Context context) {
        super(context);
    }
}
