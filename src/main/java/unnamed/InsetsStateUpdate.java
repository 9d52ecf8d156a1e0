package unnamed;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;

import com.facebook.react.bridge.ReactApplicationContext;

/** Applies the insets as the padding of a view that has no view state, on the main thread. */
public final class InsetsStateUpdate implements Runnable {
    public final InsetsStateView view;
    public final Insets insets;
    public final ReactApplicationContext context;

    public InsetsStateUpdate(InsetsStateView view, Insets insets, ReactApplicationContext context) {
        this.view = view;
        this.insets = insets;
        this.context = context;
    }

    @Override
    public void run() {
        ContextCompat.getMainExecutor(context).execute(() -> view.setPadding(insets.left, insets.top, insets.right, insets.bottom));
    }
}
