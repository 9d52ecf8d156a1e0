package unnamed;

/**
 * How a markdown image is sized: its width (or the line height it reserves), the style flags its
 * rendering keys on, a maximum width, a width-to-height ratio and an extra key for its rendering.
 */
public class ImageStyle {
    public final float width;
    public final float styleFlags;
    public final float maxWidth;
    public final float widthRatio;
    public final String extraKey;

    public ImageStyle(float width, float styleFlags, float maxWidth, float widthRatio, String extraKey) {
        this.width = width;
        this.styleFlags = styleFlags;
        this.maxWidth = maxWidth;
        this.widthRatio = widthRatio;
        this.extraKey = extraKey;
    }
}
