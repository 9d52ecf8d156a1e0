package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Empty composable content: a button without an icon or without text, and a window view's first
 * content, shown until content is set.
 */
public final class EmptyContent implements Function2<ComposerApi, Integer, Unit> {
    public static final EmptyContent NO_ICON = new EmptyContent();
    public static final EmptyContent NO_TEXT = new EmptyContent();
    public static final EmptyContent INITIAL_WINDOW_CONTENT = new EmptyContent();
    public static final EmptyContent INITIAL_WINDOW_CONTENT_KIND_1 = new EmptyContent();

    private EmptyContent() {
    }

    @Override
    public Unit invoke(ComposerApi composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
