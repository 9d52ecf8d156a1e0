package unnamed;

/** The current ScreenState, replaced as the screen changes. */
public final class ScreenStateRef {
    public Object current;

    public ScreenStateRef(Object current) {
        this.current = current;
    }
}
