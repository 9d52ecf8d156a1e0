/*
 * Holds a dot-separated name as one string. Equality and hashing go by that string, child()
 * appends a segment and shortName() takes the last one.
 */
package unnamed;

/** A dotted qualified name; the empty one is the root. */
public final class QualifiedName {
    public static final QualifiedName ROOT = new QualifiedName("");

    public final String asString;

    public QualifiedName(String asString) {
        this.asString = asString;
    }

    public boolean isRoot() {
        return this.asString.isEmpty();
    }

    /** The last segment; the root's is the special name "<root>". */
    public Name shortName() {
        if (isRoot()) {
            return new Name("<root>", true);
        }
        // lastIndexOf returns -1 when there is no dot, so substring(0) keeps the whole string. For
        // "a.b.c" it yields "c".
        String segment = this.asString.substring(this.asString.lastIndexOf('.') + 1);
        // A segment starting with '<' is flagged special, as the root's name is.
        return new Name(segment, segment.startsWith("<"));
    }

    public QualifiedName child(Name name) {
        // Under the root no dot is added, so ROOT.child(x) is "x" while "a".child(x) is "a.x".
        return new QualifiedName(isRoot() ? name.asString : this.asString + "." + name.asString);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && ((QualifiedName) other).asString.equals(this.asString);
    }

    @Override
    public int hashCode() {
        return this.asString.hashCode();
    }

    @Override
    public String toString() {
        return isRoot() ? "<root>" : this.asString;
    }
}
