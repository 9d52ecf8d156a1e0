/*
 * Builds a set of every package name and each of its dot-separated prefixes from the names of
 * packages that hold declarations, then answers subpackage queries by scanning that set.
 * getPackages keeps only names exactly one segment below the parent, and getPackageView wraps a
 * location together with this resolver.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * A module: the packages that hold declarations, and every package above them. It lists a
 * package's subpackages and gives the view of a package.
 */
public final class PackageResolver {
    public final String name;
    public final Set<QualifiedName> declaring = new LinkedHashSet<>();
    public final Set<QualifiedName> known = new LinkedHashSet<>();

    public PackageResolver(String name, Collection<String> packagesWithDeclarations) {
        this.name = name;
        for (String fqName : packagesWithDeclarations) {
            this.declaring.add(new QualifiedName(fqName));
            // Each dot ends one ancestor: for "a.b.c" the loop adds "a" and "a.b", and the full
            // name is added after the loop. The LinkedHashSet drops repeats and keeps first-seen
            // order.
            for (int dot = fqName.indexOf('.'); dot >= 0; dot = fqName.indexOf('.', dot + 1)) {
                this.known.add(new QualifiedName(fqName.substring(0, dot)));
            }
            this.known.add(new QualifiedName(fqName));
        }
    }

    /** The direct subpackages of parent whose short names pass nameFilter. */
    public Collection<PackageLocation> getPackages(PackageLocation parent, Function1 nameFilter) {
        ArrayList<PackageLocation> result = new ArrayList<>();
        for (QualifiedName fqName : this.known) {
            String prefix = parent.fqName.isRoot() ? "" : parent.fqName.asString + ".";
            String rest = fqName.asString.startsWith(prefix) ? fqName.asString.substring(prefix.length()) : null;
            // A rest without a dot keeps only direct children: under "a", "a.b" passes but "a.b.c"
            // does not. An empty rest is the parent itself and is skipped.
            if (rest != null && !rest.isEmpty() && rest.indexOf('.') < 0 && (Boolean) nameFilter.invoke(fqName.shortName())) {
                result.add(new PackageLocation(fqName));
            }
        }
        return result;
    }

    public ResolvedPackageView getPackageView(PackageLocation location) {
        return new ResolvedPackageView(this, location);
    }

    @Override
    public String toString() {
        return "module " + this.name;
    }
}
