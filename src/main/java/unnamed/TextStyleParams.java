package unnamed;

/** The text alignment of a styled text (3: centred). */
public final class TextStyleParams {
    public final int align;

    public TextStyleParams(int align) {
        this.align = align;
    }
}
