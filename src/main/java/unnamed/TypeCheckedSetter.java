package unnamed;

public final class TypeCheckedSetter implements ValueEncoder {
   public static final TypeCheckedSetter INSTANCE = new TypeCheckedSetter();

   static {
      Class<FieldTag> tagClass = FieldTag.class;
      Class<FieldTag> tagClass2 = FieldTag.class;
      Class<FieldTag> tagClass3 = FieldTag.class;
      Class<FieldTag> tagClass4 = FieldTag.class;
      DescriptorChain.build(DescriptorChain.put(FieldTag.class,
            DescriptorChain.next(DescriptorChain.put(tagClass4, DescriptorChain.next(DescriptorChain.put(tagClass3, DescriptorChain.next(DescriptorChain.put(tagClass2, DescriptorChain.next(DescriptorChain.put(tagClass, new TagValue(1)), 2)), 3)), 4)), 5)));
   }

   // Encoding is not supported: every call fails.
   @Override
   public final void encode(Object value, Object context) {
      // A null value throws NullPointerException from throw null. A context that is not an
      // EncoderContext throws ClassCastException before that.
      if (value == null) {
         EncoderContext encoderContext = (EncoderContext) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
