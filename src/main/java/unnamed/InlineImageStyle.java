package unnamed;

/** The style of an image inside a line of text, which keeps its given width. */
public final class InlineImageStyle extends ImageStyle {
    public InlineImageStyle(float width) {
        super(width, 0.0f, 0.0f, 0.0f, "");
    }
}
