/*
 * A placement callback that, given a PlacementScope, calls place() to set placeable's x and y to
 * 0, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places the child that [owner] measured at the owner's origin. */
public final class PlacementBlock implements Function1 {
    public final Object owner;
    public final int kind;
    public final SizeResult placeable;

    public PlacementBlock(Object owner, int kind, SizeResult placeable) {
        this.owner = owner;
        this.kind = kind;
        this.placeable = placeable;
    }

    /**
     * The argument is cast to PlacementScope, so any other receiver type throws ClassCastException
     * before anything is placed.
     */
    @Override
    public Object invoke(Object scope) {
        ((PlacementScope) scope).place(placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
