package unnamed;

import androidx.compose.runtime.MutableState;

import expo.modules.ui.state.ObservableState;
import expo.modules.ui.state.WorkletCallback;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A text field's change handler: refuses text longer than [limit]; else commits the new text and
 * selection, writes them to the value and range states, and hands a changed text to [onTextChange]
 * and [worklet], and a changed selection (a map of start and end) to [onSelectionChange].
 */
public final class ValueChangeLambda implements Function1<ValueState, Unit> {
    private final Integer limit;
    private final MutableState committed;
    private final ObservableState range;
    private final Function1 onSelectionChange;
    private final ObservableState value;
    private final Function1 onTextChange;
    private final WorkletCallback worklet;

    public ValueChangeLambda(Integer limit, MutableState committed, ObservableState range, Function1 onSelectionChange, ObservableState value,
            Function1 onTextChange, WorkletCallback worklet) {
        this.limit = limit;
        this.committed = committed;
        this.range = range;
        this.onSelectionChange = onSelectionChange;
        this.value = value;
        this.onTextChange = onTextChange;
        this.worklet = worklet;
    }

    @Override
    public Unit invoke(ValueState next) {
        String text = next.content.text;
        if (limit != null && text.length() > limit) {
            return Unit.INSTANCE;
        }
        ValueState before = (ValueState) committed.getValue();
        committed.setValue(next);
        if (!text.equals(before.content.text)) {
            value.X.setValue(text);
            onTextChange.invoke(text);
            if (worklet != null) {
                worklet.U(text);
            }
        }
        if (next.selection != before.selection) {
            Map<String, Object> selection = new LinkedHashMap<>();
            selection.put("start", (int) (next.selection >> 32));
            selection.put("end", (int) next.selection);
            range.X.setValue(selection);
            onSelectionChange.invoke(selection);
        }
        return Unit.INSTANCE;
    }
}
