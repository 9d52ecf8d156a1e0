package unnamed;

/** The screen shown before the current one. */
public final class PreviousState {
    public final Object screen;

    public PreviousState(Object screen) {
        this.screen = screen;
    }
}
