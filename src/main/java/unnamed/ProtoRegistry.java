package unnamed;

/** A registry of protobuf extensions, built from the factory that makes its entries. */
public final class ProtoRegistry {
    public final ProtoRegistryFactory factory;

    public ProtoRegistry(ProtoRegistryFactory factory) {
        this.factory = factory;
    }
}
