package unnamed;

import android.graphics.Color;

import expo.modules.kotlin.records.Field;
import expo.modules.ui.BackgroundParams;

/**
 * Describes BackgroundParams with a single field, "color", at index 0. The getter and setter below
 * accept only that index.
 */
public final class BackgroundParamsDescriptor implements g69 {
    public static final c69 descriptor;

    static {
        BackgroundParamsDescriptor instance = new BackgroundParamsDescriptor();
        q69 visibility = q69.PUBLIC;
        lb8[] classifiers = {new lb8(u09.class, false, d94.x, 4)};
        lb8[] annotations = {new lb8(Field.class, false, d94.x, 4)};
        j69 type = o69.a(Color.class, true, null);
        f69 field = new f69("color", visibility, annotations, type, 0, instance);
        mf8[] slots = new mf8[5];
        for (int i = 0; i < 5; i++) {
            slots[i] = new mf8(27);
        }
        descriptor = new c69(BackgroundParams.class, classifiers, new f69[]{field}, slots);
    }

    public BackgroundParamsDescriptor() {
    }

    @Override
    public final Object __pika$PropertyGet(Object record, int i) {
        // Any other index is passed to y45.q as text, and the getter then returns null.
        if (i != 0) {
            y45.q(String.valueOf(i));
            return null;
        }
        ((BackgroundParams) record).getClass();
        return ((BackgroundParams) record).getColor();
    }

    @Override
    public final void __pika$PropertySet(Object record, int i, Object value) {
        if (i != 0) {
            y45.q(String.valueOf(i));
        } else {
            ((BackgroundParams) record).color = (Color) value;
        }
    }
}
