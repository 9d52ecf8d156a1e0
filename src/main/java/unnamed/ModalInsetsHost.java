package unnamed;

import android.content.Context;

/** A modal's context and the window settings that decide its content's margins. */
public final class ModalInsetsHost {
    public final Context reactContext;
    public boolean skipImeInsets;
    public boolean imeInsetsHandled;
    public boolean statusBarTranslucent;
    public boolean navigationBarTranslucent;

    public ModalInsetsHost(Context reactContext) {
        this.reactContext = reactContext;
    }
}
