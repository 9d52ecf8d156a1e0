package unnamed;

public final class FieldTagTypeAdapter implements ValueEncoder {
    public static final FieldTagTypeAdapter INSTANCE = new FieldTagTypeAdapter();

    static {
        Class<FieldTag> tagClass = FieldTag.class;
        Class<FieldTag> tagClass2 = FieldTag.class;
        // Registers FieldTag through nested tags, with numbers 2 and 3 wrapped around a
        // TagFactory(1) base.
        TypeRegistry.register(Tags.of(FieldTag.class, Tags.withNumber(Tags.of(tagClass2, Tags.withNumber(Tags.of(tagClass, new TagFactory(1)), 2)), 3)));
    }

    @Override // unnamed.ValueEncoder
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
