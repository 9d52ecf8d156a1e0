package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The composable content of a view. */
public class ContentLambda implements Function2<ComposerApi, Integer, Unit> {
    // Variant 3 (TextFieldComposablesKt.decorateContent): the extended floating action button's
    // icon (focusedContent), then its text (content) while expanded (isFocused).
    private boolean isFocused;
    private Function2 focusedContent;
    private Function2 content;
    private int variant;

    public ContentLambda() {
    }

    public ContentLambda(boolean isFocused, Function2 focusedContent, Function2 content, int variant) {
        this.isFocused = isFocused;
        this.focusedContent = focusedContent;
        this.content = content;
        this.variant = variant;
    }

    @Override
    public Unit invoke(ComposerApi composer, Integer changed) {
        TextFieldImpl.extendedContent(isFocused, focusedContent, content, composer);
        return Unit.INSTANCE;
    }
}
