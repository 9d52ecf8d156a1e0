package unnamed;

/**
 * The factory a ProtoRegistry is built from, under its shrunk name; kind picks the entries it
 * makes (DefaultHolder builds kind 29).
 */
public final class oe9 {
    public final int kind;

    public oe9(int kind) {
        this.kind = kind;
    }
}
