package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Base scope: the lookups return c94.x or null, and b() and g() collect names from whatever c()
 * yields.
 */
public abstract class AbstractMemberScope implements v48 {
   @Override
   public Collection a(fj8 name, rr8 location) {
      name.getClass();
      return c94.x;
   }

   // Names of all h1c entries returned by c() for the on3.p filter
   @Override
   public Set b() {
      Iterable descriptors = (Iterable)this.c(on3.p, d02.D0);
      // A LinkedHashSet keeps names in the order c() yields them and keeps one copy of a repeated
      // name.
      LinkedHashSet names = new LinkedHashSet<>();

      for (Object descriptor : descriptors) {
         if (descriptor instanceof h1c) {
            fj8 name = ((h1c)descriptor).getName();
            name.getClass();
            names.add(name);
         }
      }

      return names;
   }

   @Override
   public Collection c(on3 filter, Function1 nameFilter) {
      filter.getClass();
      return c94.x;
   }

   @Override
   public Set d() {
      // d() returns null, not an empty set, so callers must handle null.
      return null;
   }

   @Override
   public t32 e(fj8 name, rr8 location) {
      name.getClass();
      location.getClass();
      return null;
   }

   @Override
   public Collection f(fj8 name, rr8 location) {
      name.getClass();
      return c94.x;
   }

   // Names of all h1c entries returned by c() for the on3.q filter
   @Override
   public Set g() {
      // Same as b(), but filtered with on3.q instead of on3.p.
      Iterable descriptors = (Iterable)this.c(on3.q, d02.D0);
      LinkedHashSet names = new LinkedHashSet<>();

      for (Object descriptor : descriptors) {
         if (descriptor instanceof h1c) {
            fj8 name = ((h1c)descriptor).getName();
            name.getClass();
            names.add(name);
         }
      }

      return names;
   }
}
