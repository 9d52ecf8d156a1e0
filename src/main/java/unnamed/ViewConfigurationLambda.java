package unnamed;

import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Variant 26, the submit event of a text field: nothing to change in the field itself. */
public final class ViewConfigurationLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    private final ViewConfiguration viewConfiguration;

    public ViewConfigurationLambda(ViewConfiguration viewConfiguration, Continuation<?> completion, int variant) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public Object invoke(Object ignored, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
