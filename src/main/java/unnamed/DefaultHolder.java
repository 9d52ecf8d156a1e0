package unnamed;

/**
 * Holds one shared ProtoRegistry, built once on class load from an oe9 factory.
 */
public abstract class DefaultHolder {
   public static final ProtoRegistry DEFAULT;

   static {
      oe9 factory = new oe9(29);
      DEFAULT = new ProtoRegistry(factory);
   }
}
