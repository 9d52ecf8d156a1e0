package unnamed;

import expo.modules.ui.state.ObservableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The set-value event of a text field: the text sent becomes the value (the selection stays, clamped when shown). */
public final class StateKeyFn implements Function2<Object, Continuation<? super Unit>, Object> {
    private final ObservableState value;
    private final ObservableState range;

    public StateKeyFn(ObservableState value, ObservableState range, Continuation<?> completion, int variant) {
        this.value = value;
        this.range = range;
    }

    @Override
    public Object invoke(Object text, Continuation<? super Unit> continuation) {
        value.X.setValue(text instanceof String ? text : "");
        return Unit.INSTANCE;
    }
}
