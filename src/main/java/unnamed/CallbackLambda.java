package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A keyboard action of a text field (index 0 done, 1 go, 2 next, 3 previous, 4 search, 5 send, in
 * KeyboardActions' order): hands its index to [callback].
 */
public final class CallbackLambda implements Function1<KeyboardActionScope, Unit> {
    private final Function1 callback;
    private final Function0 value;
    private final int index;

    public CallbackLambda(Function1 callback, Function0 value, int index) {
        this.callback = callback;
        this.value = value;
        this.index = index;
    }

    @Override
    public Unit invoke(KeyboardActionScope scope) {
        callback.invoke(index);
        return Unit.INSTANCE;
    }
}
