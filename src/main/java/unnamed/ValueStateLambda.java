package unnamed;

import expo.modules.ui.state.ObservableState;

import kotlin.jvm.functions.Function0;

/** Variant 2: the text an observable state holds now ("" when it holds no text). */
public final class ValueStateLambda implements Function0<String> {
    private final ObservableState value;
    private final int variant;

    public ValueStateLambda(ObservableState value, int variant) {
        this.value = value;
        this.variant = variant;
    }

    @Override
    public String invoke() {
        Object text = value.X.getValue();
        return text instanceof String ? (String) text : "";
    }
}
