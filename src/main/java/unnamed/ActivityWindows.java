package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/** The window of the activity a context belongs to. */
public final class ActivityWindows {
    private ActivityWindows() {
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The view the activity set as its content; null without one. */
    public static View contentView(Context context) {
        Activity activity = activity(context);
        ViewGroup content = activity == null ? null : activity.findViewById(android.R.id.content);
        return content == null || content.getChildCount() == 0 ? null : content.getChildAt(0);
    }

    /** How the activity's window adjusts to the keyboard (16: resize); 0 without an activity. */
    public static int softInputMode(Context context) {
        Activity activity = activity(context);
        return activity == null ? 0
                : activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST;
    }
}
