/*
 * ObjectEncoder singleton whose static block registers a nested FieldTag descriptor with
 * TypeRegistry when the class first loads, before INSTANCE can be used.
 */
package unnamed;

public final class TypeCheckedSetter implements com.google.firebase.encoders.ObjectEncoder {
   public static final TypeCheckedSetter INSTANCE = new TypeCheckedSetter();

   static {
      Class<FieldTag> tagClass = FieldTag.class;
      Class<FieldTag> tagClass2 = FieldTag.class;
      Class<FieldTag> tagClass3 = FieldTag.class;
      Class<FieldTag> tagClass4 = FieldTag.class;
      // Built from the inside out. The innermost FieldTag wraps a TagFactory with 1, each
      // enclosing level adds the next number from 2 through 5, and the outermost FieldTag is what
      // gets registered.
      TypeRegistry.register(Tags.of(FieldTag.class,
            Tags.withNumber(Tags.of(tagClass4, Tags.withNumber(Tags.of(tagClass3, Tags.withNumber(Tags.of(tagClass2, Tags.withNumber(Tags.of(tagClass, new TagFactory(1)), 2)), 3)), 4)), 5)));
   }

   // Encoding is not supported: every call fails.
   @Override
   public final void encode(Object value, Object context) {
      // A null value ends in throw null, which raises NullPointerException. Any other value raises
      // ClassCastException.
      if (value == null) {
         com.google.firebase.encoders.ObjectEncoderContext encoderContext = (com.google.firebase.encoders.ObjectEncoderContext) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
