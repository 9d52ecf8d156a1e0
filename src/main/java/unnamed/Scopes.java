/*
 * Gives each owner one coroutine scope, made on first request and reused after.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/** The coroutine scope each owner runs its jobs in. */
public final class Scopes {
    /**
     * Weak keys let a collected owner's entry drop out; every access is synchronized.
     */
    private static final Map<Object, CoroutineScope> SCOPES = new WeakHashMap<>();

    private Scopes() {
    }

    public static synchronized CoroutineScope scopeOf(Object owner) {
        CoroutineScope scope = SCOPES.get(owner);
        if (scope == null) {
            // A supervisor job, so one failed child doesn't cancel the owner's others.
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
            SCOPES.put(owner, scope);
        }
        return scope;
    }
}
