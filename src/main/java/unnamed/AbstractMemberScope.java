package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Base scope: the lookups return an empty list or null, and b() and g() collect names from whatever
 * getContributedDescriptors() yields.
 */
public abstract class AbstractMemberScope implements v48 {
   @Override
   public Collection a(Name name, rr8 location) {
      name.getClass();
      return Collections.EMPTY_LIST;
   }

   // Names of all h1c entries returned by getContributedDescriptors() for the FUNCTIONS filter
   @Override
   public Set b() {
      Iterable descriptors = (Iterable)this.getContributedDescriptors(NameFilterKind.FUNCTIONS, d02.D0);
      // A LinkedHashSet keeps names in the order c() yields them and keeps one copy of a repeated
      // name.
      LinkedHashSet names = new LinkedHashSet<>();

      for (Object descriptor : descriptors) {
         if (descriptor instanceof h1c) {
            Name name = ((h1c)descriptor).getName();
            name.getClass();
            names.add(name);
         }
      }

      return names;
   }

   @Override
   public Collection getContributedDescriptors(NameFilterKind filter, Function1 nameFilter) {
      filter.getClass();
      return Collections.EMPTY_LIST;
   }

   @Override
   public Set getClassifierNames() {
      // d() returns null, not an empty set, so callers must handle null.
      return null;
   }

   @Override
   public t32 e(Name name, rr8 location) {
      name.getClass();
      location.getClass();
      return null;
   }

   @Override
   public Collection f(Name name, rr8 location) {
      name.getClass();
      return Collections.EMPTY_LIST;
   }

   // Names of all h1c entries returned by getContributedDescriptors() for the VARIABLES filter
   @Override
   public Set g() {
      // Same as b(), but filtered with VARIABLES instead of FUNCTIONS.
      Iterable descriptors = (Iterable)this.getContributedDescriptors(NameFilterKind.VARIABLES, d02.D0);
      LinkedHashSet names = new LinkedHashSet<>();

      for (Object descriptor : descriptors) {
         if (descriptor instanceof h1c) {
            Name name = ((h1c)descriptor).getName();
            name.getClass();
            names.add(name);
         }
      }

      return names;
   }
}
