package unnamed;

import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Keeps the latest window insets and passes them to its listener. */
public final class InsetsObserver {
    private final Function1<WindowInsetsCompat, Unit> listener;
    public WindowInsetsCompat insets;

    public InsetsObserver(Function1<WindowInsetsCompat, Unit> listener) {
        this.listener = listener;
    }

    public void onInsets(WindowInsetsCompat insets) {
        this.insets = insets;
        listener.invoke(insets);
    }
}
