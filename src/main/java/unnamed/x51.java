package unnamed;

/** The corners a border radius prop sets; BORDER_RADIUS sets all four. */
public enum x51 {
    BORDER_RADIUS,
    BORDER_TOP_LEFT_RADIUS,
    BORDER_TOP_RIGHT_RADIUS,
    BORDER_BOTTOM_RIGHT_RADIUS,
    BORDER_BOTTOM_LEFT_RADIUS
}
