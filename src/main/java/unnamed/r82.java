package unnamed;

/**
 * A sign-in view's custom page state: the key of the page shown (i), whether it was seen once
 * (h), and what runs when the page changes (a()).
 */
public final class r82 {
    public boolean h;
    public String i;
    private final Runnable onPageChanged;

    public r82(Runnable onPageChanged) {
        this.onPageChanged = onPageChanged;
    }

    public void a() {
        onPageChanged.run();
    }
}
