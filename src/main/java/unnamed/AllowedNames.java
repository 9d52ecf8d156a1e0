package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class AllowedNames {

   public static final HashSet allowed;

   static {
      // Filled once, when the class loads; duplicate names from pje.a.g() collapse to a single
      // entry.
      allowed = new HashSet(Arrays.asList(pje.a.g()));
   }

}
