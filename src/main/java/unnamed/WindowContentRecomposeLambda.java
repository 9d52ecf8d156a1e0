/*
 * Re-runs the view's Content with the saved changed flags and their lowest bit set. The force
 * argument and kind are not used, and the cast fails unless the composer is a ComposerImpl.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes a WindowComposeView's content with the flags it last ran with (kinds 20 and 27). */
public final class WindowContentRecomposeLambda implements Function2<ComposerApi, Integer, Unit> {
    public final WindowComposeView view;
    public final int changed;
    public final int kind;

    public WindowContentRecomposeLambda(WindowComposeView view, int changed, int kind) {
        this.view = view;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ComposerApi composer, Integer force) {
        view.Content(((ComposerImpl) composer).composer, changed | 1);
        return Unit.INSTANCE;
    }
}
