/*
 * Adapts a BaseCallback to the back-press dispatcher: each of the four back hooks forwards to one
 * BaseCallback method, so a gesture starts, sends progress, then ends in a cancel or a press.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;

/** The dispatcher's side of a BaseCallback: hands each back event on to it. */
public final class CallbackRegistration extends OnBackPressedCallback {
    private final BaseCallback callback;

    public CallbackRegistration(BaseCallback callback, boolean enabled) {
        // The enabled flag goes to OnBackPressedCallback, which decides whether the dispatcher
        // delivers events to this callback at all.
        super(enabled);
        this.callback = callback;
    }

    @Override
    public void handleOnBackStarted(BackEventCompat backEvent) {
        callback.startBackJob();
    }

    @Override
    public void handleOnBackProgressed(BackEventCompat backEvent) {
        callback.sendBackEvent(backEvent);
    }

    @Override
    public void handleOnBackCancelled() {
        callback.cancelBackJob();
    }

    @Override
    public void handleOnBackPressed() {
        callback.handleBackPressed();
    }
}
