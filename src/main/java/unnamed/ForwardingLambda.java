package unnamed;

import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Variant 22: hands each focus change on to [target] as whether the field is focused now. */
public final class ForwardingLambda implements Function1<FocusState, Unit> {
    private final int variant;
    private final Function1 target;

    public ForwardingLambda(int variant, Function1 target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Unit invoke(FocusState state) {
        target.invoke(state.isFocused());
        return Unit.INSTANCE;
    }
}
