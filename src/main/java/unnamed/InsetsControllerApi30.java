package unnamed;

import android.view.View;
import android.view.WindowInsetsController;

/** Controls a window's insets through the platform's WindowInsetsController (API 30 and up). */
public final class InsetsControllerApi30 {
    public final int kind;
    public View hostView;
    public WindowInsetsController insetsController;

    public InsetsControllerApi30(int kind, View hostView) {
        this.kind = kind;
        this.hostView = hostView;
        if (hostView != null) {
            this.insetsController = hostView.getWindowInsetsController();
        }
    }
}
