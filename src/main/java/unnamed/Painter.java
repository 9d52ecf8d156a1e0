package unnamed;

/** Draws something that can be scaled: its own size, if it has one, and its drawing at a given size. */
public abstract class Painter {
    /** The packed float size (width high, height low), or both NaN (9205357640488583168L) when it has none. */
    public abstract long intrinsicSize();

    /** Draws at the origin of the scope's canvas, in [size] (packed as above). */
    public abstract void draw(DrawScope scope, long size, float alpha, ColorFilterValue colorFilter);
}
