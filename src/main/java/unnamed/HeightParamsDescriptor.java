/*
 * Describes the HeightParams record, with its one int field height, and reads or writes that field
 * by index through the descriptor's property accessors.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.ui.HeightParams;

public final class HeightParamsDescriptor implements RecordDescriptor {
   public static final RecordClassDescriptor descriptor = new RecordClassDescriptor( HeightParams.class, new AnnotationSpec[] {new AnnotationSpec(RecordAnnotation.class, false, AnnotationDefaults.DEFAULT, 4)}, new FieldDescriptor[] {new FieldDescriptor("height", MemberVisibility.PUBLIC, new AnnotationSpec[] {new AnnotationSpec(Field.class, false, AnnotationDefaults.DEFAULT, 4)}, TypeDescriptors.INT_TYPE, 0, new HeightParamsDescriptor())}, new ConstructorParam[] {new ConstructorParam(27), new ConstructorParam(27), new ConstructorParam(27), new ConstructorParam(27), new ConstructorParam(27)});

   @Override
   public final Object __pika$PropertyGet(Object instance, int index) {
      // Index 0 is height; any other index is passed to Failures.unreachable.
      if (index != 0) {
         Failures.unreachable(String.valueOf(index));
         return null;
      }

      // Throws NullPointerException on a null instance before the cast.
      instance.getClass();
      return ((HeightParams) instance).getHeight();
   }

   @Override
   public final void __pika$PropertySet(Object instance, int index, Object value) {
      if (index != 0) {
         Failures.unreachable(String.valueOf(index));
      } else {
         HeightParams params = (HeightParams) instance;
         // A null value throws here, before the Integer is unboxed into height.
         value.getClass();
         params.height = (Integer) value;
      }

   }
}
