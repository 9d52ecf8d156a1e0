package unnamed;

/** An outline of the given packed size. */
public final class ShapeOutline {
    public final long size;

    public ShapeOutline(long size) {
        this.size = size;
    }
}
