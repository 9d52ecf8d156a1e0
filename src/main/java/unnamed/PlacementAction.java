/*
 * A placement callback that, when invoked with a PlacementScope, places placeable at offset (0, 0)
 * through that scope and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places the measured child at the node's origin. */
public final class PlacementAction implements Function1 {
    public final SizeResult placeable;
    public final int kind;

    public PlacementAction(SizeResult placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    /**
     * The argument is cast to PlacementScope, so any other type fails with ClassCastException.
     */
    @Override
    public Object invoke(Object scope) {
        ((PlacementScope) scope).place(placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
