package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
   public final KSerializer serializer() {
      // Every call returns whatever UnknownStatus.UNKNOWN holds at that moment.
      return UnknownStatus.UNKNOWN;
   }
}
