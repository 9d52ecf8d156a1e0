package unnamed;

/** A node's descriptor: the owner of its colour (or null). */
public final class ColorNodeDescriptor {
    private final ColorOwner owner;

    public ColorNodeDescriptor(ColorOwner owner) {
        this.owner = owner;
    }

    public ColorOwner owner() {
        return owner;
    }
}
