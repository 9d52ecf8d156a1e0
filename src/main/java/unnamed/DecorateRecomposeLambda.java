/*
 * Captures the arguments of one TextFieldComposablesKt.decorateContent call so the Compose runtime
 * can run it again as a restart block with a composer. invoke passes every captured value back
 * unchanged and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes TextFieldComposablesKt.decorateContent with the arguments it last had. */
public final class DecorateRecomposeLambda implements Function2<ComposerApi, Integer, Unit> {
    private final Function2 content;
    private final Function2 focusedContent;
    private final Function0 onValueChange;
    private final Modifier style;
    private final boolean isFocused;
    private final Shape modifier;
    private final long containerColor;
    private final long textColor;
    private final PaddingValues paddingValues;
    /**
     * The caller's changed bitmask, reused unchanged on every rerun.
     */
    private final int changed;

    public DecorateRecomposeLambda(Function2 content, Function2 focusedContent, Function0 onValueChange, Modifier style, boolean isFocused, Shape modifier,
            long containerColor, long textColor, PaddingValues paddingValues, int changed) {
        this.content = content;
        this.focusedContent = focusedContent;
        this.onValueChange = onValueChange;
        this.style = style;
        this.isFocused = isFocused;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.textColor = textColor;
        this.paddingValues = paddingValues;
        this.changed = changed;
    }

    @Override
    public Unit invoke(ComposerApi composer, Integer ignored) {
        // Arguments go back in the order the constructor took them, so that order must match
        // decorateContent's parameters; changed | 1 sets the lowest bit on each rerun, and the
        // second invoke argument is not passed on.
        TextFieldComposablesKt.decorateContent(content, focusedContent, onValueChange, style, isFocused, modifier, containerColor, textColor, paddingValues, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
