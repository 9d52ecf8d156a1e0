package unnamed;

/** A registry of protobuf extensions, built from the factory that makes its entries. */
public final class ProtoRegistry {
    public final oe9 factory;

    public ProtoRegistry(oe9 factory) {
        this.factory = factory;
    }
}
