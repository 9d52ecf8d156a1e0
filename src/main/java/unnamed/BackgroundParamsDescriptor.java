/*
 * Describes the BackgroundParams record so that its single Color field, "color", can be read and
 * written by index. The static block builds the shared descriptor once and registers a new
 * instance of this class as the field's accessor. The two override methods then handle index 0 and
 * report any other index through Failures.unreachable.
 */
package unnamed;

import android.graphics.Color;

import expo.modules.kotlin.records.Field;
import expo.modules.ui.BackgroundParams;

public final class BackgroundParamsDescriptor implements RecordDescriptor {
    public static final RecordClassDescriptor descriptor;

    static {
        BackgroundParamsDescriptor instance = new BackgroundParamsDescriptor();
        MemberVisibility visibility = MemberVisibility.PUBLIC;
        AnnotationSpec[] classifiers = {new AnnotationSpec(RecordAnnotation.class, false, AnnotationDefaults.DEFAULT, 4)};
        AnnotationSpec[] annotations = {new AnnotationSpec(Field.class, false, AnnotationDefaults.DEFAULT, 4)};
        TypeDescriptor type = TypeDescriptors.of(Color.class, true, null);
        // The 0 given here is the index that the getter and setter below switch on, so a new field
        // needs its own index handled in both methods.
        FieldDescriptor field = new FieldDescriptor("color", visibility, annotations, type, 0, instance);
        ConstructorParam[] slots = new ConstructorParam[5];
        for (int i = 0; i < 5; i++) {
            slots[i] = new ConstructorParam(27);
        }
        descriptor = new RecordClassDescriptor(BackgroundParams.class, classifiers, new FieldDescriptor[]{field}, slots);
    }

    public BackgroundParamsDescriptor() {
    }

    @Override
    public final Object __pika$PropertyGet(Object record, int i) {
        // Any other index is passed to Failures.unreachable as text, and the getter then returns null.
        if (i != 0) {
            Failures.unreachable(String.valueOf(i));
            return null;
        }
        ((BackgroundParams) record).getClass();
        return ((BackgroundParams) record).getColor();
    }

    @Override
    public final void __pika$PropertySet(Object record, int i, Object value) {
        // Index 0 casts the value to Color before storing it. A value of another type throws
        // ClassCastException, and null is stored as it is.
        if (i != 0) {
            Failures.unreachable(String.valueOf(i));
        } else {
            ((BackgroundParams) record).color = (Color) value;
        }
    }
}
