/*
 * Describes the SetStringOptions record by field index: index 0 is inputFormat, a StringFormat,
 * and index 1 is isSensitive, a boolean, both public and marked with the Field annotation. The
 * getter and setter switch on that index and cast the target. The static block builds the class
 * descriptor from one record annotation, these two fields and no constructor parameters.
 */
package unnamed;

import expo.modules.clipboard.SetStringOptions;
import expo.modules.clipboard.StringFormat;
import expo.modules.kotlin.records.Field;

public final class SetStringOptionsDescriptor implements RecordDescriptor {
   public static final RecordClassDescriptor DESCRIPTOR;

   @Override
   public final Object __pika$PropertyGet(Object m, int index) {
      // Any index other than 0 or 1 goes to Failures.unreachable with the index as text. The null
      // return is reached only if that call returns normally.
      if (index != 0) {
         if (index == 1) {
            return ((SetStringOptions) m).isSensitive();
         }
         Failures.unreachable(String.valueOf(index));
         return null;
      }
      return ((SetStringOptions) m).getInputFormat();
   }

   @Override
   public final void __pika$PropertySet(Object m, int index, Object value) {
      // The value must already match the field: a Boolean for index 1 and a StringFormat for index
      // 0. A target or value of another class throws ClassCastException.
      if (index != 0) {
         if (index == 1) {
            ((SetStringOptions) m).setSensitive((Boolean) value);
            return;
         }
         Failures.unreachable(String.valueOf(index));
         return;
      }
      ((SetStringOptions) m).setInputFormat((StringFormat) value);
   }

   static {
      SetStringOptionsDescriptor descriptor = new SetStringOptionsDescriptor();
      FieldDescriptor[] fields = new FieldDescriptor[2];
      AnnotationSpec[] classAnnotations = new AnnotationSpec[1];
      Class<RecordAnnotation> recordAnnotation = RecordAnnotation.class;
      AnnotationDefaults defaults = AnnotationDefaults.DEFAULT;
      classAnnotations[0] = new AnnotationSpec(recordAnnotation, false, defaults, 4);
      AnnotationSpec[] inputFormatAnnotations = {new AnnotationSpec(Field.class, false, defaults, 4)};
      TypeDescriptor inputFormatType = TypeDescriptors.of(StringFormat.class, false, null);
      MemberVisibility visibility = MemberVisibility.PUBLIC;
      // The index given to each FieldDescriptor must match the getter and setter cases: 0 for
      // inputFormat and 1 for isSensitive.
      fields[0] = new FieldDescriptor("inputFormat", visibility, inputFormatAnnotations, inputFormatType, 0, descriptor);
      AnnotationSpec[] sensitiveAnnotations = {new AnnotationSpec(Field.class, false, defaults, 4)};
      TypeDescriptor sensitiveType = TypeDescriptors.BOOLEAN;
      fields[1] = new FieldDescriptor("isSensitive", visibility, sensitiveAnnotations, sensitiveType, 1, descriptor);
      Class<SetStringOptions> optionsType = SetStringOptions.class;
      ConstructorParam[] params = EmptyArrays.EMPTY_PARAMS;
      DESCRIPTOR = new RecordClassDescriptor(optionsType, classAnnotations, fields, params);
   }
}
