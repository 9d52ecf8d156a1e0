package unnamed;

/** A registry entry that gives the data of one holder for the holder's key. */
public final class LoaderFactory {
   public final ModelHolder holder;

   public LoaderFactory(ModelHolder holder) {
      this.holder = holder;
   }
}
