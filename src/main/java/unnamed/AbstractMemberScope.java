package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Base scope: the lookups return an empty list or null, and getFunctionNames() and
 * getVariableNames() collect names from whatever getContributedDescriptors() yields.
 */
public abstract class AbstractMemberScope implements MemberScope {
   @Override
   public Collection a(Name name, LookupLocation location) {
      name.getClass();
      return Collections.EMPTY_LIST;
   }

   // Names of the NamedDescriptor entries getContributedDescriptors() gives for FUNCTIONS
   @Override
   public Set getFunctionNames() {
      Iterable descriptors = (Iterable)this.getContributedDescriptors(NameFilterKind.FUNCTIONS, ALL_NAME_FILTER);
      // A LinkedHashSet keeps names in the order they come and keeps one copy of a repeated
      // name.
      LinkedHashSet names = new LinkedHashSet<>();

      for (Object descriptor : descriptors) {
         if (descriptor instanceof NamedDescriptor) {
            Name name = ((NamedDescriptor)descriptor).getName();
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
      // This returns null, not an empty set, so callers must handle null.
      return null;
   }

   @Override
   public ClassifierDescriptor getContributedClassifier(Name name, LookupLocation location) {
      name.getClass();
      location.getClass();
      return null;
   }

   @Override
   public Collection f(Name name, LookupLocation location) {
      name.getClass();
      return Collections.EMPTY_LIST;
   }

   // Names of the NamedDescriptor entries getContributedDescriptors() gives for VARIABLES
   @Override
   public Set getVariableNames() {
      // Same as getFunctionNames(), but filtered with VARIABLES instead of FUNCTIONS.
      Iterable descriptors = (Iterable)this.getContributedDescriptors(NameFilterKind.VARIABLES, ALL_NAME_FILTER);
      LinkedHashSet names = new LinkedHashSet<>();

      for (Object descriptor : descriptors) {
         if (descriptor instanceof NamedDescriptor) {
            Name name = ((NamedDescriptor)descriptor).getName();
            name.getClass();
            names.add(name);
         }
      }

      return names;
   }
}
