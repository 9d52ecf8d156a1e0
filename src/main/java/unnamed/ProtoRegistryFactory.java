package unnamed;

/**
 * The factory a ProtoRegistry is built from; kind picks the entries it makes (DefaultHolder builds
 * kind 29).
 */
public final class ProtoRegistryFactory {
    public final int kind;

    public ProtoRegistryFactory(int kind) {
        this.kind = kind;
    }
}
