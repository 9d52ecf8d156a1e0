package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function2;

/** A view's own handling of the window insets, returning the insets left for its children. */
public final class InsetsHandler {
    private final Function2<View, WindowInsetsCompat, WindowInsetsCompat> handler;

    public InsetsHandler(Function2<View, WindowInsetsCompat, WindowInsetsCompat> handler) {
        this.handler = handler;
    }

    public Object invoke(View view, WindowInsetsCompat insets) {
        return handler.invoke(view, insets);
    }
}
