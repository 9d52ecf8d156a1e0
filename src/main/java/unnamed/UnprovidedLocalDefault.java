package unnamed;

import kotlin.jvm.functions.Function0;

/** Variant 15: the default of a composition local that must be provided; asking for it fails. */
public final class UnprovidedLocalDefault implements Function0<Object> {
    private final int variant;

    public UnprovidedLocalDefault(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("No value provided for this composition local");
    }
}
