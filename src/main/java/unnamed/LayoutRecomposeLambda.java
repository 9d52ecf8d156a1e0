/*
 * Keeps the arguments of one call to TextFieldComposablesKt.layoutWithPadding and makes that call
 * again with them when it is invoked with a composer. This lets Compose run the function again
 * with the same inputs. The constructor sets each field once, and invoke passes them back in the
 * same order.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes TextFieldComposablesKt.layoutWithPadding with the arguments it last had. */
public final class LayoutRecomposeLambda implements Function2<ComposerApi, Integer, Unit> {
    private final Function0 onValueChange;
    private final Modifier style;
    private final Shape modifier;
    private final long containerColor;
    private final long textColor;
    private final PaddingValues paddingValues;
    private final Function2 content;
    /**
     * These are the two flag words of the first call, and invoke hands both back to
     * layoutWithPadding.
     */
    private final int changed;
    private final int defaults;

    public LayoutRecomposeLambda(Function0 onValueChange, Modifier style, Shape modifier, long containerColor, long textColor, PaddingValues paddingValues,
            Function2 content, int changed, int defaults) {
        this.onValueChange = onValueChange;
        this.style = style;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.textColor = textColor;
        this.paddingValues = paddingValues;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(ComposerApi composer, Integer ignored) {
        // The lowest bit of changed is set on each rerun, and defaults is passed on as it was.
        TextFieldComposablesKt.layoutWithPadding(onValueChange, style, modifier, containerColor, textColor, paddingValues, content, composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
