package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.Owner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Drops a text field's focus, through the focus requester its holder keeps: variant 2 for the blur
 * event (and for submit while blur on submit is on); variant 3, when blur on submit comes on, leaves
 * the focus as it is.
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
        if (variant == 2 && holder.value instanceof FocusRequester) {
            // Only a focused field clears the focus (of the whole Compose view, as a blur leaves none).
            ((FocusRequester) holder.value).findFocusTargetNode$ui_release(target -> {
                if (target.getFocusState().isFocused()) {
                    ((Owner) DelegatableNodeKt.requireOwner(target)).getFocusOwner().clearFocus(true);
                }
                return true;
            });
        }
        return Unit.INSTANCE;
    }
}
