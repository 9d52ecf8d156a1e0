package unnamed;

/** The screen shown, and the one before it (null when there is none). */
public final class ScreenState {
    /** No screen shown yet. */
    public static final ScreenState INITIAL = new ScreenState(null, null);

    public final Object screen;
    public final PreviousState previous;

    public ScreenState(Object screen, PreviousState previous) {
        this.screen = screen;
        this.previous = previous;
    }
}
