package unnamed;

/** A text view's own colour, typeface and size, used where a style sets none. */
public final class TextDefaults {
    public final int color;
    public final Object typeface;
    public final float size;

    public TextDefaults(int color, Object typeface, float size) {
        this.color = color;
        this.typeface = typeface;
        this.size = size;
    }
}
