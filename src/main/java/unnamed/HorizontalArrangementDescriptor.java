/*
 * Describes the HorizontalArrangementCustom record for indexed property access. At class load it
 * builds a single RecordClassDescriptor holding the record's annotation, one public int field
 * named spacedBy and five constructor parameter entries. The accessor instance stored in that
 * field's descriptor reads and writes spacedBy through the index-based get and set methods.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.ui.convertibles.HorizontalArrangementCustom;

public final class HorizontalArrangementDescriptor implements RecordDescriptor {
    public static final RecordClassDescriptor DESCRIPTOR;

    static {
        HorizontalArrangementDescriptor accessor = new HorizontalArrangementDescriptor();
        FieldDescriptor[] properties = new FieldDescriptor[1];
        AnnotationSpec[] types = new AnnotationSpec[1];
        Class<RecordAnnotation> recordClass = RecordAnnotation.class;
        AnnotationDefaults empty = AnnotationDefaults.DEFAULT;
        // Both annotation entries share AnnotationDefaults.DEFAULT, the false flag and the 4
        // argument, and differ only in annotation class.
        types[0] = new AnnotationSpec(recordClass, false, empty, 4);
        AnnotationSpec[] spacedByTypes = {new AnnotationSpec(Field.class, false, empty, 4)};
        TypeDescriptor kind = TypeDescriptors.INT_TYPE;
        MemberVisibility visibility = MemberVisibility.PUBLIC;
        // Index 0 here is the value later passed to the get and set methods, and accessor is the
        // object that handles them.
        properties[0] = new FieldDescriptor("spacedBy", visibility, spacedByTypes, kind, 0, accessor);
        ConstructorParam[] annotations = {new ConstructorParam(27), new ConstructorParam(27), new ConstructorParam(27), new ConstructorParam(27), new ConstructorParam(27)};
        DESCRIPTOR = new RecordClassDescriptor(HorizontalArrangementCustom.class, types, properties, annotations);
    }

    @Override
    public final Object __pika$PropertyGet(Object obj, int index) {
        // Index 0, spacedBy, is the only property. Any other index is reported through
        // Failures.unreachable.
        if (index == 0) {
            return ((HorizontalArrangementCustom) obj).getSpacedBy();
        }
        Failures.unreachable(String.valueOf(index));
        return null;
    }

    @Override
    public final void __pika$PropertySet(Object obj, int index, Object value) {
        if (index == 0) {
            ((HorizontalArrangementCustom) obj).spacedBy = (Integer) value;
            return;
        }
        Failures.unreachable(String.valueOf(index));
    }
}
