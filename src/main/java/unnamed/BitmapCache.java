package unnamed;

/** The selection handle's image, the canvas on it and the draw cache, shared by all handles. */
public final class BitmapCache {
    public static CachedBitmap image;
    public static BlurCanvas canvas;
    public static DrawCache drawCache;

    private BitmapCache() {}
}
