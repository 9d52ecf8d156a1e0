package unnamed;

public final class TypeRegistry implements pv8 {
   public static final TypeRegistry INSTANCE = new TypeRegistry();

   static {
      // Runs once on class load: qwe.class is chained four times and handed to q1d.r. The result
      // is not kept.
      Class<qwe> firstType = qwe.class;
      Class<qwe> secondType = qwe.class;
      Class<qwe> thirdType = qwe.class;
      q1d.r(q1d.l(qwe.class, q1d.o(q1d.l(thirdType, q1d.o(q1d.l(secondType, q1d.o(q1d.l(firstType, new ove(1)), 2)), 3)), 4)));
   }

   @Override
   public final void a(Object value, Object context) {
      // Never returns normally: every call throws.
      if (value == null) {
         qv8 target = (qv8)context;
         throw null;
      }
      throw new ClassCastException();
   }
}
