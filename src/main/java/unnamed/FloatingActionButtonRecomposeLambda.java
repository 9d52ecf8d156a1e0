/*
 * Recomposes a floating action button: when the composer invokes it, it calls FloatingActionButton
 * again with the holder, props, click handler and change flags it captured.
 */
package unnamed;

import expo.modules.ui.button.FloatingActionButtonProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Variant 3: recomposes a floating action button with the arguments it last had. */
public final class FloatingActionButtonRecomposeLambda implements Function2<ComposerApi, Integer, Unit> {
    private final int changed;
    private final int variant;
    private final ComposableViewScope holder;
    private final FloatingActionButtonProps props;
    private final Function0 onClick;

    public FloatingActionButtonRecomposeLambda(int changed, int variant, ComposableViewScope holder, FloatingActionButtonProps props, Function0 onClick) {
        this.changed = changed;
        this.variant = variant;
        this.holder = holder;
        this.props = props;
        this.onClick = onClick;
    }

    @Override
    public Unit invoke(ComposerApi composer, Integer ignored) {
        // Sets the lowest bit of the captured change flags before passing them on. The Integer the
        // composer passes in is ignored, so only the captured flags count.
        FloatingActionButtonKt.FloatingActionButton(holder, props, onClick, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
