package unnamed;

/** The colours of a diff row: its text, and the overlays of added and deleted ranges. */
public final class DiffColors {
    public final int textColor;
    public final int addedColor;
    public final int removedColor;

    public DiffColors(int textColor, int addedColor, int removedColor) {
        this.textColor = textColor;
        this.addedColor = addedColor;
        this.removedColor = removedColor;
    }
}
