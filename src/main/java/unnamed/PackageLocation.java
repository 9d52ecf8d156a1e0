/*
 * Wraps a qualified package name as a value. Equality, hash and text all come from that name, and
 * child builds the location one segment deeper.
 */
package unnamed;

/** A package, by its qualified name. */
public final class PackageLocation {
    public final QualifiedName fqName;

    public PackageLocation(QualifiedName fqName) {
        this.fqName = fqName;
    }

    public PackageLocation child(Name name) {
        return new PackageLocation(this.fqName.child(name));
    }

    @Override
    public boolean equals(Object other) {
        // Only another PackageLocation with an equal name can match.
        return other instanceof PackageLocation && ((PackageLocation) other).fqName.equals(this.fqName);
    }

    @Override
    public int hashCode() {
        return this.fqName.hashCode();
    }

    @Override
    public String toString() {
        return this.fqName.toString();
    }
}
