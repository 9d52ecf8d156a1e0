package unnamed;

/** Holds the state of the screen shown. */
public final class ActivityHolder {
    public final ScreenStateRef state;

    public ActivityHolder(ScreenStateRef state) {
        this.state = state;
    }
}
