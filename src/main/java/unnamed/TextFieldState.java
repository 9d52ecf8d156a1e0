package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** What a text field shows and does: its value, change handler, keyboard options and actions, and modifier. */
public final class TextFieldState {
    public ValueState value;
    public Function1 onValueChange;
    public KeyboardOptions keyboardOptions;
    public KeyboardActions keyboardActions;
    public Modifier modifier;
}
