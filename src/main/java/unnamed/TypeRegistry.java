package unnamed;

public final class TypeRegistry implements com.google.firebase.encoders.ObjectEncoder {
   public static final TypeRegistry INSTANCE = new TypeRegistry();

   static {
      // Runs once on class load: FieldTag.class is chained four times and handed to register. The result
      // is not kept.
      Class<FieldTag> firstType = FieldTag.class;
      Class<FieldTag> secondType = FieldTag.class;
      Class<FieldTag> thirdType = FieldTag.class;
      register(Tags.of(FieldTag.class, Tags.withNumber(Tags.of(thirdType, Tags.withNumber(Tags.of(secondType, Tags.withNumber(Tags.of(firstType, new TagFactory(1)), 2)), 3)), 4)));
   }

   /** Builds registered descriptor properties: an unmodifiable copy, as FieldDescriptor keeps them. */
   public static java.util.Map<Class<?>, Object> register(java.util.Map<Class<?>, Object> properties) {
      return java.util.Collections.unmodifiableMap(new java.util.HashMap<>(properties));
   }

   @Override
   public final void encode(Object value, Object context) {
      // Never returns normally: every call throws.
      if (value == null) {
         com.google.firebase.encoders.ObjectEncoderContext target = (com.google.firebase.encoders.ObjectEncoderContext)context;
         throw null;
      }
      throw new ClassCastException();
   }

   /** The converter for values that JavaScript sends as the given type. */
   public final TypeConverter converterFor(TypeReference type) {
      return new ValueConverter(type.javaClass);
   }
}
