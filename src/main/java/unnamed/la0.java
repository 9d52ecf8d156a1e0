package unnamed;

import kotlin.jvm.functions.Function0;

/** Variant 15: the default of a composition local that must be provided; asking for it fails. */
public final class la0 implements Function0<Object> {
    private final int variant;

    public la0(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("No value provided for this composition local");
    }
}
