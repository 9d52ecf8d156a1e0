package unnamed;

/** What an image is rendered at: size, style flags, and the keys its rendering is cached under. */
public final class RenderSpec {
    public final int width;
    public final int height;
    public final int styleFlags;
    public final String cacheKey;
    public final String extraKey;

    public RenderSpec(int width, int height, int styleFlags, String cacheKey, String extraKey) {
        this.width = width;
        this.height = height;
        this.styleFlags = styleFlags;
        this.cacheKey = cacheKey;
        this.extraKey = extraKey;
    }
}
