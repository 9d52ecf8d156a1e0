package unnamed;

import com.bumptech.glide.load.model.ModelLoader;

/** Glide's load data for a model key and the fetcher of its data. */
public final class LoadResult extends ModelLoader.LoadData<Object> {
   public LoadResult(ModelKey key, ModelFetcher fetcher) {
      super(key, fetcher);
   }
}
