package unnamed;

/** An outline made of a path. */
public final class PathOutline {
    public final int kind;
    public final ShapePath path;

    public PathOutline(int kind, ShapePath path) {
        this.kind = kind;
        this.path = path;
    }
}
