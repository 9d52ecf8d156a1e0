package unnamed;

import kotlin.jvm.functions.Function1;

/** D0 lets every name pass. */
public final class d02 {
    public static final Function1 D0 = name -> Boolean.TRUE;

    private d02() {
    }
}
