package unnamed;

/** A floating action button's elevations in dp: at rest (start), pressed (top), focused (bottom) and hovered (end). */
public final class PaddingValues {
    public final float start;
    public final float top;
    public final float bottom;
    public final float end;

    public PaddingValues(float start, float top, float bottom, float end) {
        this.start = start;
        this.top = top;
        this.bottom = bottom;
        this.end = end;
    }
}
