package unnamed;

import android.view.View;

/** Controls a window's insets through its view's flags, below API 30. */
public final class InsetsControllerLegacy {
    public final int kind;
    public final View view;

    public InsetsControllerLegacy(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
