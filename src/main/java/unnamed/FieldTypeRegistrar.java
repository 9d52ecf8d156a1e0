/*
 * Registers a FieldTag tag chain with TypeRegistry once, when the class loads, and exposes a
 * singleton ObjectEncoder whose encode never writes output.
 */
package unnamed;

public final class FieldTypeRegistrar implements com.google.firebase.encoders.ObjectEncoder {
    public static final FieldTypeRegistrar INSTANCE = new FieldTypeRegistrar();

    static {
        Class<FieldTag> innerType = FieldTag.class;
        // The outer FieldTag tag carries number 2 and wraps an inner FieldTag tag built from a
        // TagFactory(1).
        TypeRegistry.register(Tags.of(FieldTag.class, Tags.withNumber(Tags.of(innerType, new TagFactory(1)), 2)));
    }

    // No value of this type is ever written
    @Override
    public final void encode(Object value, Object context) {
        // A null value ends in a NullPointerException from throw null, and any other value ends in
        // a ClassCastException.
        if (value == null) {
            com.google.firebase.encoders.ObjectEncoderContext writerContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
