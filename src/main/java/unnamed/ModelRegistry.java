package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The factories that give a model's data; fixed once built, copied through builder(). */
public final class ModelRegistry {
   public final List<LoaderFactory> factories;

   public ModelRegistry(RegistryBuilder builder) {
      this.factories = Collections.unmodifiableList(new ArrayList<>(builder.factories));
   }

   public RegistryBuilder builder() {
      return new RegistryBuilder(this.factories);
   }
}
