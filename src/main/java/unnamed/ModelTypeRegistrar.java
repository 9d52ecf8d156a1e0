package unnamed;

public final class ModelTypeRegistrar implements Writer {
    public static final ModelTypeRegistrar INSTANCE = new ModelTypeRegistrar();

    static {
        Class<ProtoField> innerType = ProtoField.class;
        Class<ProtoField> middleType = ProtoField.class;
        // Three nested annotate levels, tagged 2 and 3 around a factory built with 1. This runs
        // once at class load and the result is not kept.
        DescriptorBuilder.build(DescriptorBuilder.annotate(ProtoField.class, DescriptorBuilder.withTag(DescriptorBuilder.annotate(middleType, DescriptorBuilder.withTag(DescriptorBuilder.annotate(innerType, new ProtoFieldFactory(1)), 2)), 3)));
    }

    // No value of this type is ever written
    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            WriterContext writerContext = (WriterContext) context;
            // throw null raises a NullPointerException, so accept never returns normally.
            throw null;
        }
        throw new ClassCastException();
    }
}
