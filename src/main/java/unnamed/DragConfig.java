package unnamed;

/** A drag's settings: its orientation. */
public final class DragConfig {
    public final DragOrientation orientation;

    public DragConfig(DragOrientation orientation) {
        this.orientation = orientation;
    }
}
