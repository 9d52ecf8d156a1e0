/*
 * Lets the composer run the same Scrim call again when its recompose scope is invalidated, using
 * the arguments stored at construction.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes LayoutComposables.Scrim (a selection handle's icon) with the arguments it last ran with. */
public final class ScrimRestart implements Function2<ComposerApi, Integer, Unit> {
    public final Modifier modifier;
    public final Function0 iconVisible;
    public final boolean isLeft;
    public final int changed;

    public ScrimRestart(Modifier modifier, Function0 iconVisible, boolean isLeft, int changed) {
        this.modifier = modifier;
        this.iconVisible = iconVisible;
        this.isLeft = isLeft;
        this.changed = changed;
    }

    @Override
    public Unit invoke(ComposerApi composer, Integer force) {
        // OR-ing 1 sets the flag that makes Scrim run instead of skipping, and updateChangedFlags
        // makes the stored flags valid for a fresh call; the force argument is not read.
        LayoutComposables.Scrim(modifier, iconVisible, isLeft, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
