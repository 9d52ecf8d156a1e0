package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class AllowedNames {

   public static final HashSet allowed;

   static {
      // Filled once, when the class loads; duplicate names from NameList collapse to a single
      // entry.
      allowed = new HashSet(Arrays.asList(NameList.INSTANCE.toArray()));
   }

}
