/*
 * Handles a text field's focus event. It reads the current text from one observable state and
 * writes a collapsed selection at the text's end into another. It then asks the held focus
 * requester, if any, for focus.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import expo.modules.ui.state.ObservableState;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Variant 11, the focus event of a text field: puts the cursor at the end of the text and focuses the field. */
public final class FocusEventLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    private final ObservableState value;
    private final ObservableState range;
    private final StateHolder holder;

    public FocusEventLambda(ObservableState value, ObservableState range, StateHolder holder, int variant) {
        this.value = value;
        this.range = range;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object ignored, Continuation<? super Unit> continuation) {
        Object text = value.X.getValue();
        // Text that is not a String counts as length 0, so the cursor goes to the start. For
        // "hello", start and end are both 5.
        int end = text instanceof String ? ((String) text).length() : 0;
        // A LinkedHashMap keeps "start" before "end" in the map written to the range state.
        Map<String, Object> selection = new LinkedHashMap<>();
        selection.put("start", end);
        selection.put("end", end);
        range.X.setValue(selection);
        // Skipped while the holder doesn't yet hold a FocusRequester, which
        // FocusRequesterModifiers stores there.
        if (holder.value instanceof FocusRequester) {
            ((FocusRequester) holder.value).requestFocus();
        }
        return Unit.INSTANCE;
    }
}
