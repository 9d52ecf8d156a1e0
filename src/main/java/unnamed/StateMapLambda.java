package unnamed;

import expo.modules.ui.state.ObservableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The selection event of a text field: the map of start and end sent becomes the selection. */
public final class StateMapLambda implements StateMapFn {
    private final ObservableState value;
    private final ObservableState range;

    public StateMapLambda(ObservableState value, ObservableState range, Continuation<?> completion) {
        this.value = value;
        this.range = range;
    }

    @Override
    public Object invoke(Object selection, Continuation<? super Unit> continuation) {
        range.X.setValue(selection);
        return Unit.INSTANCE;
    }
}
