/*
 * A coroutine body that, when invoked, stores its CoroutineScope in the holder's volatile started
 * field, so other threads see the holder as started, and then completes at once with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The job a disposable effect starts: marks its holder started. */
public final class EffectStartJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final EffectJobHolder holder;

    public EffectStartJob(EffectJobHolder holder, Continuation<?> completion) {
        this.holder = holder;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        holder.started = scope;
        return Unit.INSTANCE;
    }
}
