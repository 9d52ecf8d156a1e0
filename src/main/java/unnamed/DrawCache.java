package unnamed;

/** Draws with its {@link DrawParams}, which a caller points at a canvas for the time it draws. */
public final class DrawCache {
    public final DrawParams drawParams = new DrawParams();

    /** The size drawn in: the width's float bits high, the height's low. */
    public long getSize() {
        return drawParams.size;
    }

    /** The draw context the cache is built for, and the block last set to draw behind the content. */
    public DrawInfo base = new DrawInfo();
    public DrawBlock behind;

    public Object drawBehind(DrawBlock block) {
        behind = block;
        return block;
    }
}
