/*
 * invoke() does all its work at once and never suspends. It writes the holder's StateSlot through
 * update(old, new), passing the slot's current value as the old one, and then returns Unit.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** A holder's session load: sets the holder's state to the session loaded, or to null when disabled. */
public final class SessionHolderJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Map<String, Object> config;
    public final Session session;
    public final boolean enabled;
    public final SessionHolder holder;
    public final int kind;

    public SessionHolderJob(Map<String, Object> config, Session session, boolean enabled, SessionHolder holder, Continuation<?> completion, int kind) {
        this.config = config;
        this.session = session;
        this.enabled = enabled;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // When enabled is false the state becomes null, whatever session was given.
        holder.state.update(holder.state.value, enabled ? session : null);
        return Unit.INSTANCE;
    }
}
