/*
 * A composable whose body only opens and closes a restart group. It registers a
 * CoroutineLaunchAction that holds every argument, so that Compose can call it again when it
 * recomposes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The composable that launches an action, as far as its restart lambda (CoroutineLaunchAction) runs it. */
public final class CoroutineLaunchContent {
    private CoroutineLaunchContent() {}

    public static void render(Long timeoutMillis, Long retryMillis, long startTime, int priority, Function2 action, Function1 onError, ActionScope scope, ActionDispatcher dispatcher, ActionConfig config, ActionListener listener, ActionJob job, ActionCallback onStart, ActionCallback onStop, ActionCallback onFinish, ComposerApi composer2, int changed) {
        ComposerImpl composer = (ComposerImpl) composer2;
        composer.startRestartGroup(-803612455);
        // The start and end calls must pair, or the composer's group stack goes out of step.
        RestartScope restart = composer.endRestartGroup();
        // Compose gives no scope when it keeps nothing to restart for the group, and then no block
        // is set.
        if (restart != null) {
            restart.setBlock(new CoroutineLaunchAction(timeoutMillis, retryMillis, startTime, priority, action, onError, scope, dispatcher, config, listener, job, onStart, onStop, onFinish, changed));
        }
    }
}
