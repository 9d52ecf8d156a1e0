/*
 * Glide ModelLoader whose behavior is chosen by id. Id 0 treats the model as a ModelHolder, and
 * any other id treats it as a ModelKey. Both paths return a LoadResult keyed on the model key and
 * paired with a ModelFetcher bound to a registry.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

/** Builds load results either for plain keys or for holders that register an extra factory on a copied registry. */
public final class ModelLoaderAdapter implements ModelLoader {
   public final int id;
   public final ModelRegistry loader;

   public ModelLoaderAdapter(ModelRegistry loader, int id) {
      this.id = id;
      this.loader = loader;
   }

   @Override
   public final LoadResult buildLoadData(Object model, int width, int height, Options options) {
      switch (this.id) {
         case 0: {
            ModelHolder holder = (ModelHolder) model;
            // A builder is taken on every load. The added factory ends up only in the registry
            // built from that builder, which serves this single load.
            RegistryBuilder builder = this.loader.builder();
            LoaderFactory factory = new LoaderFactory(holder);
            builder.factories.add(factory);
            ModelRegistry registry = new ModelRegistry(builder);
            ModelKey key = holder.key;
            return new LoadResult(key, new ModelFetcher(registry, key));
         }
         default: {
            ModelKey key = (ModelKey) model;
            return new LoadResult(key, new ModelFetcher(this.loader, key));
         }
      }
   }

   @Override
   public final boolean handles(Object model) {
      // The casts are the only check. A non-null model of the wrong class throws
      // ClassCastException, and otherwise, null included, the answer is true.
      switch (this.id) {
         case 0: {
            ModelHolder holder = (ModelHolder) model;
            break;
         }
         default: {
            ModelKey key = (ModelKey) model;
            break;
         }
      }

      return true;
   }
}
