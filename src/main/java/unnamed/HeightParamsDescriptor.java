package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.ui.HeightParams;

public final class HeightParamsDescriptor implements g69 {
   public static final c69 descriptor = new c69( HeightParams.class, new lb8[] {new lb8(u09.class, false, d94.x, 4)}, new f69[] {new f69("height", q69.PUBLIC, new lb8[] {new lb8(Field.class, false, d94.x, 4)}, o69.a, 0, new HeightParamsDescriptor())}, new mf8[] {new mf8(27), new mf8(27), new mf8(27), new mf8(27), new mf8(27)});

   @Override
   public final Object __pika$PropertyGet(Object instance, int index) {
      if (index != 0) {
         y45.q(String.valueOf(index));
         return null;
      }

      instance.getClass();
      return ((HeightParams) instance).getHeight();
   }

   @Override
   public final void __pika$PropertySet(Object instance, int index, Object value) {
      if (index != 0) {
         y45.q(String.valueOf(index));
      } else {
         HeightParams params = (HeightParams) instance;
         value.getClass();
         params.height = (Integer) value;
      }

   }
}
