/*
 * A Firebase ObjectEncoder kept as a single shared instance. Its class initializer registers a
 * FieldTag descriptor with TypeRegistry once, when the class is first loaded.
 */
package unnamed;

public final class MessageEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final MessageEncoder INSTANCE = new MessageEncoder();

    static {
        Class<FieldTag> tagClass1 = FieldTag.class;
        Class<FieldTag> tagClass2 = FieldTag.class;
        Class<FieldTag> tagClass3 = FieldTag.class;
        Class<FieldTag> tagClass4 = FieldTag.class;
        Class<FieldTag> tagClass5 = FieldTag.class;
        // The innermost tag is built from TagFactory(1), and each enclosing Tags.of level adds the
        // next number, 2 through 6, so the outer FieldTag wraps five numbered levels.
        TypeRegistry.register(Tags.of(FieldTag.class,
                Tags.withNumber(Tags.of(tagClass5,
                Tags.withNumber(Tags.of(tagClass4, Tags.withNumber(Tags.of(tagClass3, Tags.withNumber(Tags.of(tagClass2, Tags.withNumber(Tags.of(tagClass1, new TagFactory(1)), 2)), 3)), 4)), 5)), 6)));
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
