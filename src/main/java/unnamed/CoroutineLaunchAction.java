/*
 * Two-argument function that holds every argument of a CoroutineLaunchContent.render call and,
 * when invoked with a composer, calls render again with the same values. invoke takes the composer
 * and a boxed Integer, which is only null-checked, and always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoroutineLaunchAction implements Function2 {
    public final Long timeoutMillis;
    public final Long retryMillis;
    public final long startTime;
    public final int priority;
    public final Function2 action;
    public final Function1 onError;
    public final ActionScope scope;
    public final ActionDispatcher dispatcher;
    public final ActionConfig config;
    public final ActionListener listener;
    public final ActionJob job;
    public final ActionCallback onStart;
    public final ActionCallback onStop;
    public final ActionCallback onFinish;

    /**
     * Stores references only; invoke passes them to render in the same order they arrive here.
     */
    public CoroutineLaunchAction(Long timeoutMillis, Long retryMillis, long startTime, int priority, Function2 action, Function1 onError, ActionScope scope, ActionDispatcher dispatcher, ActionConfig config, ActionListener listener, ActionJob job, ActionCallback onStart, ActionCallback onStop, ActionCallback onFinish, int flags) {
        this.timeoutMillis = timeoutMillis;
        this.retryMillis = retryMillis;
        this.startTime = startTime;
        this.priority = priority;
        this.action = action;
        this.onError = onError;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.config = config;
        this.listener = listener;
        this.job = job;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerApi composer2 = (ComposerApi) obj;
        ((Integer) obj2).getClass();

        // The changed flags are always built from 1 through updateChangedFlags, whatever Integer
        // invoke received.
        CoroutineLaunchContent.render(this.timeoutMillis, this.retryMillis, this.startTime, this.priority, this.action, this.onError, this.scope, this.dispatcher, this.config, this.listener, this.job, this.onStart, this.onStop, this.onFinish, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
