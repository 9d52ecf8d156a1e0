/*
 * Starts a coroutine in the given scope through kotlinx launch, putting an empty context and the
 * default start in place of null arguments.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Launches a coroutine (kotlinx launch with its defaults for null context or start). */
public final class Launcher {
    private Launcher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // A null context becomes EmptyCoroutineContext, so the coroutine runs on the scope's own
        // context, and a null start becomes CoroutineStart.DEFAULT, which schedules it at once.
        return BuildersKt.launch(scope,
                context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT,
                block);
    }
}
