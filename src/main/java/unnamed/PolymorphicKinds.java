package unnamed;

/** The kinds of polymorphic descriptors: open (DEFAULT) or sealed. */
public enum PolymorphicKinds {
    DEFAULT,
    SEALED
}
