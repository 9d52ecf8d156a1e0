package unnamed;

/** The owner of a node's colour: its Android colour (ARGB). */
public final class ColorOwner {
    public final int argb;

    public ColorOwner(int argb) {
        this.argb = argb;
    }
}
