package unnamed;

public final class FieldTypeRegistrar implements Writer {
    public static final FieldTypeRegistrar INSTANCE = new FieldTypeRegistrar();

    static {
        Class<FieldSpec> innerType = FieldSpec.class;
        // Runs once at class load. The built descriptor is not kept.
        DescriptorBuilder.build(FieldAnnotations.annotate(FieldSpec.class, FieldAnnotations.withTag(FieldAnnotations.annotate(innerType, new FieldSpecFactory(1)), 2)));
    }

    // No value of this type is ever written
    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            // throw null raises a NullPointerException, so accept never returns normally.
            WriterContext writerContext = (WriterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
