package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.ui.convertibles.HorizontalArrangementCustom;

public final class HorizontalArrangementDescriptor implements PropertyAccessor {
    public static final ClassDescriptor DESCRIPTOR;

    static {
        HorizontalArrangementDescriptor accessor = new HorizontalArrangementDescriptor();
        PropertyDescriptor[] properties = new PropertyDescriptor[1];
        TypeDescriptor[] types = new TypeDescriptor[1];
        Class<ConvertibleRecord> recordClass = ConvertibleRecord.class;
        EmptyMap empty = EmptyMap.INSTANCE;
        types[0] = new TypeDescriptor(recordClass, false, empty, 4);
        TypeDescriptor[] spacedByTypes = {new TypeDescriptor(Field.class, false, empty, 4)};
        PropertyKind kind = PropertyKinds.FIELD;
        Visibility visibility = Visibility.PUBLIC;
        // The 0 here is the index that the getter and setter switch on. A second property would
        // need a new index handled in both.
        properties[0] = new PropertyDescriptor("spacedBy", visibility, spacedByTypes, kind, 0, accessor);
        AnnotationStub[] annotations = {new AnnotationStub(27), new AnnotationStub(27), new AnnotationStub(27), new AnnotationStub(27), new AnnotationStub(27)};
        DESCRIPTOR = new ClassDescriptor(HorizontalArrangementCustom.class, types, properties, annotations);
    }

    @Override
    public final Object __pika$PropertyGet(Object obj, int index) {
        // Index 0, spacedBy, is the only property. Any other index is reported through
        // Errors.invalidIndex.
        if (index == 0) {
            return ((HorizontalArrangementCustom) obj).getSpacedBy();
        }
        Errors.invalidIndex(String.valueOf(index));
        return null;
    }

    @Override
    public final void __pika$PropertySet(Object obj, int index, Object value) {
        if (index == 0) {
            ((HorizontalArrangementCustom) obj).spacedBy = (Integer) value;
            return;
        }
        Errors.invalidIndex(String.valueOf(index));
    }
}
