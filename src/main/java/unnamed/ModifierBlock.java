package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A modifier's block that sets nothing (kind 26: the empty semantics of a styled text). */
public final class ModifierBlock implements Function1<Object, Unit> {
    public final int kind;

    public ModifierBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
