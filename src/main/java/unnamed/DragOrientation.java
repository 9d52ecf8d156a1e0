package unnamed;

/** The axis a drag follows. */
public enum DragOrientation {
    Horizontal, Vertical
}
