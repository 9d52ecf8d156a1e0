/*
 * Registers a nested tag description for FieldTag with TypeRegistry when the class loads, and
 * exposes one shared encoder instance.
 */
package unnamed;

public final class FieldTagTypeAdapter implements com.google.firebase.encoders.ObjectEncoder {
    public static final FieldTagTypeAdapter INSTANCE = new FieldTagTypeAdapter();

    static {
        Class<FieldTag> tagClass = FieldTag.class;
        Class<FieldTag> tagClass2 = FieldTag.class;
        // Tags.of is nested three deep: the innermost wraps a TagFactory, and each outer level
        // applies Tags.withNumber with 2 and then 3 before TypeRegistry.register receives the
        // result.
        TypeRegistry.register(Tags.of(FieldTag.class, Tags.withNumber(Tags.of(tagClass2, Tags.withNumber(Tags.of(tagClass, new TagFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
