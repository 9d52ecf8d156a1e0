package unnamed;

/** A constructor parameter of a record class. */
public final class ConstructorParam {
}
