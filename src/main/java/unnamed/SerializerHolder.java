package unnamed;

public final class SerializerHolder {
   public final wy6 serializer() {
      // Every call returns whatever bu0.a holds at that moment.
      return bu0.a;
   }
}
