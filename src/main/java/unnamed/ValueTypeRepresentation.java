package unnamed;

/** How a value class is represented: which property holds the underlying value. */
public abstract class ValueTypeRepresentation {
    public abstract boolean matchesPropertyName(Name name);
}
