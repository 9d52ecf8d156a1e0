package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells listeners that layout has positioned their nodes. pendingCallback is the scheduled
 * dispatch, if any.
 */
public final class PositionDispatcher {
    public final List<Runnable> positionedListeners = new ArrayList<>();
    public Object pendingCallback;

    // Each listener is called once per dispatch; listeners added meanwhile wait for the next one.
    public void dispatch() {
        List<Runnable> listeners = new ArrayList<>(positionedListeners);
        positionedListeners.clear();
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
