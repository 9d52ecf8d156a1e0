package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The factories a new ModelRegistry is built from. */
public final class RegistryBuilder {
   public final List<LoaderFactory> factories;

   public RegistryBuilder(List<LoaderFactory> factories) {
      this.factories = new ArrayList<>(factories);
   }
}
