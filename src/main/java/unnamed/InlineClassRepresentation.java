/*
 * Holds the name and type of a value type's single underlying property, and answers whether a
 * given name refers to that property by equality against the stored name.
 */
package unnamed;

public final class InlineClassRepresentation extends ValueTypeRepresentation {
    public final Name underlyingPropertyName;
    public final TypeModel underlyingType;

    public InlineClassRepresentation(Name name, TypeModel underlyingType) {
        super();
        // Dereferences underlyingType so that a null argument fails here with a
        // NullPointerException.
        underlyingType.getClass();
        this.underlyingPropertyName = name;
        this.underlyingType = underlyingType;
    }

    @Override
    public final boolean matchesPropertyName(Name name) {
        // equals is called on the stored name, so the argument may be null and simply yields
        // false.
        return this.underlyingPropertyName.equals(name);
    }

    @Override
    public final String toString() {
        return "InlineClassRepresentation(underlyingPropertyName=" + this.underlyingPropertyName + ", underlyingType=" + this.underlyingType + ')';
    }
}
