/*
 * Captures the arguments of one LayoutComposables.DirectionalBox call so Compose can rerun it with
 * a new composer. invoke passes the fields back in their constructor order, with the changed flags
 * refreshed and defaults unchanged.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes LayoutComposables.DirectionalBox (a selection handle) with the arguments it last ran with. */
public final class DirectionalBoxRestart implements Function2<ComposerApi, Integer, Unit> {
    public final OffsetProvider offsetProvider;
    public final boolean isStartHandle;
    public final LayoutDirection direction;
    public final boolean handlesCrossed;
    public final long minTouchTargetSize;
    public final float f;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public DirectionalBoxRestart(OffsetProvider offsetProvider, boolean isStartHandle, LayoutDirection direction, boolean handlesCrossed, long minTouchTargetSize, float f, Modifier modifier, int changed, int defaults) {
        this.offsetProvider = offsetProvider;
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
        this.minTouchTargetSize = minTouchTargetSize;
        this.f = f;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(ComposerApi composer, Integer force) {
        // changed | 1 sets the lowest bit, and the Compose runtime's updateChangedFlags adjusts
        // the recorded flags for this rerun; the force argument is not passed on.
        LayoutComposables.DirectionalBox(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, f, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
