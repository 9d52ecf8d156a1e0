/*
 * loadData scans the registry's factories in list order. It hands the data of the first holder
 * whose key equals this key to the callback. If none matches, it reports a FileNotFoundException
 * carrying the key's value. The data is already held in memory, so cleanup and cancel have nothing
 * to release.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.FileNotFoundException;

/** Fetches a key's data from the first registry factory whose holder has that key. */
public final class ModelFetcher implements DataFetcher<Object> {
   public final ModelRegistry registry;
   public final ModelKey key;

   public ModelFetcher(ModelRegistry registry, ModelKey key) {
      this.registry = registry;
      this.key = key;
   }

   @Override
   public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Object> callback) {
      // Order matters: when two holders share a key, the earlier factory wins.
      for (LoaderFactory factory : this.registry.factories) {
         // ModelKey.equals compares the value strings, so a different instance with the same value
         // still matches.
         if (factory.holder.key.equals(this.key)) {
            callback.onDataReady(factory.holder.data);
            // The return ensures only one callback fires per load.
            return;
         }
      }
      // Reached on an empty registry too.
      callback.onLoadFailed(new FileNotFoundException(this.key.value));
   }

   @Override
   public void cleanup() {
   }

   @Override
   public void cancel() {
   }

   @NonNull
   @Override
   public Class<Object> getDataClass() {
      // Declared as Object because a holder's data may be of any type.
      return Object.class;
   }

   @NonNull
   @Override
   public DataSource getDataSource() {
      return DataSource.LOCAL;
   }
}
