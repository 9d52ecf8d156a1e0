/*
 * Registers a three-level FieldTag tag chain with TypeRegistry once, when the class loads, and
 * exposes a singleton ObjectEncoder whose encode never writes output.
 */
package unnamed;

public final class ModelTypeRegistrar implements com.google.firebase.encoders.ObjectEncoder {
    public static final ModelTypeRegistrar INSTANCE = new ModelTypeRegistrar();

    static {
        Class<FieldTag> innerType = FieldTag.class;
        Class<FieldTag> middleType = FieldTag.class;
        // The tags nest inside out: an inner FieldTag tag from TagFactory(1), wrapped with number
        // 2, then wrapped again with number 3.
        TypeRegistry.register(Tags.of(FieldTag.class, Tags.withNumber(Tags.of(middleType, Tags.withNumber(Tags.of(innerType, new TagFactory(1)), 2)), 3)));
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
