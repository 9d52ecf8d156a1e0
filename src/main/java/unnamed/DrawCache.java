package unnamed;

/** Draws with its {@link DrawParams}, which a caller points at a canvas for the time it draws. */
public final class DrawCache {
    public final DrawParams drawParams = new DrawParams();

    /** The size drawn in: the width's float bits high, the height's low. */
    public long getSize() {
        return drawParams.size;
    }
}
