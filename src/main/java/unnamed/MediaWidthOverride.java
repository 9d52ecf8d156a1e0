package unnamed;

/** A width set for a media view (b), and the original width it was set for (c; 0 for any). */
public final class MediaWidthOverride {
    public final float b;
    public final float c;

    public MediaWidthOverride(float b, float c) {
        this.b = b;
        this.c = c;
    }
}
