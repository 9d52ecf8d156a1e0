package unnamed;

public final class MessageEncoder implements ValueEncoder {
    public static final MessageEncoder INSTANCE = new MessageEncoder();

    static {
        Class<FieldTag> tagClass1 = FieldTag.class;
        Class<FieldTag> tagClass2 = FieldTag.class;
        Class<FieldTag> tagClass3 = FieldTag.class;
        Class<FieldTag> tagClass4 = FieldTag.class;
        Class<FieldTag> tagClass5 = FieldTag.class;
        // Builds descriptors nested so tags 1 through 6 wrap one another; the result goes to
        // consume.
        MiscUtils.consume(FieldDescriptors.of(FieldTag.class,
                FieldDescriptors.withTag(FieldDescriptors.of(tagClass5,
                FieldDescriptors.withTag(FieldDescriptors.of(tagClass4, FieldDescriptors.withTag(FieldDescriptors.of(tagClass3, FieldDescriptors.withTag(FieldDescriptors.of(tagClass2, FieldDescriptors.withTag(FieldDescriptors.of(tagClass1, new FieldTagValue(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Never completes normally: null throws NullPointerException, any other value
        // ClassCastException.
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
