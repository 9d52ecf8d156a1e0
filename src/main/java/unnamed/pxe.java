package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A window view's first content, shown until content is set: nothing. */
public final class pxe {
    public static final Function2<ComposerApi, Integer, Unit> a = (composer, changed) -> Unit.INSTANCE;

    private pxe() {
    }
}
