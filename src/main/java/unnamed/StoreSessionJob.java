/*
 * A coroutine body that writes the session, or null when enabled is false, into the store's
 * StateSlot. It returns Unit without suspending, and config is kept but not read here.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** A store's session load: sets the store's state to the session loaded, or to null when disabled. */
public final class StoreSessionJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Map<String, Object> config;
    public final Store store;
    public final Session session;
    public final boolean enabled;

    public StoreSessionJob(Map<String, Object> config, Store store, Session session, boolean enabled, Continuation<?> completion) {
        this.config = config;
        this.store = store;
        this.session = session;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // StateSlot.update ignores the previous value passed first. The write is a single volatile
        // assignment, so other threads see either the old value or the new one.
        store.state.update(store.state.value, enabled ? session : null);
        return Unit.INSTANCE;
    }
}
