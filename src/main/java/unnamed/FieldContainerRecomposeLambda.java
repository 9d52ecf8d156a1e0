/*
 * Keeps every argument of one fieldTextContainer call and replays that call on invoke, using the
 * composer it is handed and ignoring its Integer argument. The stored values are passed back in
 * the order the constructor took them, so that order must stay matched to fieldTextContainer's
 * parameters.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes TextFieldComposablesKt.fieldTextContainer with the arguments it last had. */
public final class FieldContainerRecomposeLambda implements Function2<ComposerApi, Integer, Unit> {
    private final Function0 onValueChange;
    private final TextStyle textStyle;
    private final Modifier style;
    private final Shape modifier;
    private final long containerColor;
    private final long textColor;
    private final PaddingValues paddingValues;
    private final Function2 content;
    private final int changed;
    private final int changed1;

    public FieldContainerRecomposeLambda(Function0 onValueChange, TextStyle textStyle, Modifier style, Shape modifier, long containerColor, long textColor,
            PaddingValues paddingValues, Function2 content, int changed, int changed1) {
        this.onValueChange = onValueChange;
        this.textStyle = textStyle;
        this.style = style;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.textColor = textColor;
        this.paddingValues = paddingValues;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(ComposerApi composer, Integer ignored) {
        // The | 1 sets bit 0 of changed, which is Compose's mark of a forced recomposition;
        // changed1 is passed on as it was stored.
        TextFieldComposablesKt.fieldTextContainer(onValueChange, textStyle, style, modifier, containerColor, textColor, paddingValues, content, composer, changed | 1, changed1);
        return Unit.INSTANCE;
    }
}
