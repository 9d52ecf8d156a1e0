package unnamed;

import kotlin.jvm.functions.Function1;

/** A draw block: calls its function with the draw target. */
public final class DrawBlock {
    public final int kind;
    public final Function1<Object, ?> block;

    public DrawBlock(int kind, Function1<Object, ?> block) {
        this.kind = kind;
        this.block = block;
    }
}
