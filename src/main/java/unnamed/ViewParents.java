package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewParents {
    private ViewParents() {
    }

    /** The nearest ancestor of view that is a RelayoutHost, or null. */
    public static RelayoutHost findRelayoutHost(View view) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof RelayoutHost) {
                return (RelayoutHost) parent;
            }
        }
        return null;
    }
}
