package unnamed;

/** A custom page of the user button or profile view, under its key. */
public final class CustomPage {
    public final String key;

    public CustomPage(String key) {
        this.key = key;
    }
}
