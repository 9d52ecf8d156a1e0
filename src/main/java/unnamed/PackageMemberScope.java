/*
 * Member scope that lists only the subpackages of one package location, found through a resolver,
 * and reports no classifier names. getContributedDescriptors asks the resolver for child locations
 * under the name filter. It keeps children whose short name is not special and passes the filter,
 * resolves each into a package view, and returns only views whose lazily computed delegate value
 * is false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class PackageMemberScope extends AbstractMemberScope {
   public final PackageResolver resolver;
   public final PackageLocation packageLocation;

   public PackageMemberScope(PackageResolver resolver, PackageLocation packageLocation) {
      super();
      this.resolver = resolver;
      this.packageLocation = packageLocation;
   }

   @Override
   public final Set getClassifierNames() {
      return Collections.EMPTY_SET;
   }

   @Override
   public final Collection getContributedDescriptors(NameFilterKind kindFilter, Function1 nameFilter) {
      // Returns an empty list unless the kind filter admits packages.
      if (kindFilter.includes(NameFilterKind.PACKAGES)) {
         PackageLocation location = this.packageLocation;
         // At the root, a filter whose kinds include NON_SINGLETON yields nothing. Any other
         // location, or any other filter, proceeds.
         if (!location.fqName.isRoot() || !kindFilter.kinds.contains(DescriptorKind.NON_SINGLETON)) {
            PackageResolver resolver = this.resolver;
            Collection subpackageNames = resolver.getPackages(location, nameFilter);
            // Sized for the candidate count. Names that are filtered out or skipped leave the list
            // shorter.
            ArrayList result = new ArrayList<>(subpackageNames.size());
            for (PackageLocation subpackage : (Collection<PackageLocation>) subpackageNames) {
               Name name = subpackage.fqName.shortName();
               // The name filter is applied again here, even though the resolver already received
               // it.
               if ((Boolean) nameFilter.invoke(name)) {
                  ResolvedPackageView view = null;
                  // Special names are never resolved, so they never produce a view.
                  if (!name.special) {
                     ResolvedPackageView candidate = resolver.getPackageView(location.child(name));
                     // $$delegatedProperties[1] selects the second delegated property of
                     // ResolvedPackageView. Its lazy value is computed on first read, and views
                     // where it is true are left out.
                     if (!(Boolean) LazyValues.getValue(candidate.componentClasses$delegate, ResolvedPackageView.$$delegatedProperties[1])) {
                        view = candidate;
                     }
                  }
                  if (view != null) {
                     result.add(view);
                  }
               }
            }
            return result;
         }
      }
      return Collections.EMPTY_LIST;
   }

   @Override
   public final String toString() {
      return "subpackages of " + this.packageLocation + " from " + this.resolver;
   }
}
