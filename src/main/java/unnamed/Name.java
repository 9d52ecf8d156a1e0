package unnamed;

/** A name of a declaration or package; a special name (such as "<root>") names nothing in code. */
public final class Name {
    public final String asString;
    public final boolean special;

    public Name(String asString, boolean special) {
        this.asString = asString;
        this.special = special;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Name && ((Name) other).special == this.special && ((Name) other).asString.equals(this.asString);
    }

    @Override
    public int hashCode() {
        return this.asString.hashCode() * 31 + (this.special ? 1 : 0);
    }

    @Override
    public String toString() {
        return this.asString;
    }
}
