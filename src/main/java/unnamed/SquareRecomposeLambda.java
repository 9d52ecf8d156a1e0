/*
 * Re-runs one of two square text-field box composables with the seven values and changed flags
 * captured when it was built. The composable is chosen by size, and invoke passes on the composer
 * it is given, ignoring the Integer argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes TextFieldComposablesKt.squareBox96 (size 0) or squareBox40 (size 1) with the arguments it last had. */
public final class SquareRecomposeLambda implements Function2<ComposerApi, Integer, Unit> {
    private final Function0 onValueChange;
    private final Modifier style;
    private final Shape modifier;
    private final long containerColor;
    private final long textColor;
    private final PaddingValues paddingValues;
    private final Function2 content;
    private final int changed;
    /**
     * A size of 0 selects squareBox96, and any other value selects squareBox40.
     */
    private final int size;

    public SquareRecomposeLambda(Function0 onValueChange, Modifier style, Shape modifier, long containerColor, long textColor, PaddingValues paddingValues,
            Function2 content, int changed, int size) {
        this.onValueChange = onValueChange;
        this.style = style;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.textColor = textColor;
        this.paddingValues = paddingValues;
        this.content = content;
        this.changed = changed;
        this.size = size;
    }

    @Override
    public Unit invoke(ComposerApi composer, Integer ignored) {
        if (size == 0) {
            // Setting the lowest bit of the captured changed flags is how Compose restart calls
            // mark a re-invocation. For example, a captured 6 is passed as 7.
            TextFieldComposablesKt.squareBox96(onValueChange, style, modifier, containerColor, textColor, paddingValues, content, composer, changed | 1);
        } else {
            TextFieldComposablesKt.squareBox40(onValueChange, style, modifier, containerColor, textColor, paddingValues, content, composer, changed | 1);
        }
        // Returns Unit because this is a Kotlin Function2 called from Compose; the result is not
        // used for anything else.
        return Unit.INSTANCE;
    }
}
