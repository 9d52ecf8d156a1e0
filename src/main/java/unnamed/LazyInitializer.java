package unnamed;

import android.graphics.drawable.ColorDrawable;

import kotlin.jvm.functions.Function0;

/** The first value of a lazy constant, chosen by kind: 8 is the image spans' light grey placeholder. */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 8) {
            return new ColorDrawable(0xFFE0E0E0);
        }
        throw new IllegalArgumentException("No lazy value of kind " + kind);
    }
}
