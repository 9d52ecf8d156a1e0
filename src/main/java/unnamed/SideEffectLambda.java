package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Drops a text field's focus, through the focus requester its holder keeps: variant 2 for the blur
 * event, variant 3 when blur on submit comes on.
 */
public final class SideEffectLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    private final StateHolder holder;
    private final int variant;

    public SideEffectLambda(StateHolder holder, Continuation<?> completion, int variant) {
        this.holder = holder;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object ignored, Continuation<? super Unit> continuation) {
        if (holder.value instanceof FocusRequester) {
            ((FocusRequester) holder.value).freeFocus();
        }
        return Unit.INSTANCE;
    }
}
