package unnamed;

/** A node's descriptor: the owner of its colour (c(), or null). */
public final class sd7 {
    private final d57 owner;

    public sd7(d57 owner) {
        this.owner = owner;
    }

    public d57 c() {
        return owner;
    }
}
