package unnamed;

/**
 * Holds one shared ProtoRegistry, built once on class load from a ProtoRegistryFactory.
 */
public abstract class DefaultHolder {
   public static final ProtoRegistry DEFAULT;

   static {
      ProtoRegistryFactory factory = new ProtoRegistryFactory(29);
      DEFAULT = new ProtoRegistry(factory);
   }
}
