package unnamed;

/** A screen's activity state. */
public enum ScreenActivityState {
    INACTIVE, TRANSITIONING_OR_BELOW_TOP, ON_TOP
}
