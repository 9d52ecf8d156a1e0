package unnamed;

/**
 * A sign-in view's custom page state: the key of the page shown (pageKey), whether one was seen
 * (seen), and what runs when the page changes (pageChanged()).
 */
public final class CustomPageState {
    public boolean seen;
    public String pageKey;
    private final Runnable onPageChanged;

    public CustomPageState(Runnable onPageChanged) {
        this.onPageChanged = onPageChanged;
    }

    public void pageChanged() {
        onPageChanged.run();
    }
}
