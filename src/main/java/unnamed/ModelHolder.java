package unnamed;

/** A model that brings its own data under its key. */
public final class ModelHolder {
   public final ModelKey key;
   public final Object data;

   public ModelHolder(ModelKey key, Object data) {
      this.key = key;
      this.data = data;
   }
}
