package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Empty composable content: a button without an icon (a) or without text (b). */
public final class iye implements Function2<ComposerApi, Integer, Unit> {
    public static final iye a = new iye();
    public static final iye b = new iye();

    private iye() {
    }

    @Override
    public Unit invoke(ComposerApi composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
