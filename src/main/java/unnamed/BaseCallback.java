package unnamed;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedDispatcher;

/**
 * A back callback registered with an activity's dispatcher: the gesture's start, progress, cancel
 * and the back press reach the hooks below while it is enabled.
 */
public abstract class BaseCallback {
    public final Object stateHolder = new EnabledStateHolder(true);
    public final Object registration = new CallbackRegistration(this, true);

    protected BaseCallback(OnBackPressedDispatcher dispatcher) {
        dispatcher.addCallback((CallbackRegistration) registration);
    }

    public boolean isEnabled() {
        return ((EnabledStateHolder) stateHolder).isEnabled();
    }

    public abstract void startBackJob();

    public abstract void sendBackEvent(BackEventCompat eventData);

    public abstract void cancelBackJob();

    public abstract void handleBackPressed();
}
