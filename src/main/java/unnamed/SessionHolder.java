package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Holds a session's state and the dispatcher its loads run on. */
public class SessionHolder {
    public final StateSlot state = new StateSlot();
    public CoroutineContext dispatcher = Dispatchers.getUnconfined();
}
