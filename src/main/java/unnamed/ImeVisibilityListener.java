/*
 * Keeps a shared AtomicBoolean equal to whether the input-method inset type is in the controllable
 * inset mask, each time that mask changes.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        this.imeVisible.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
