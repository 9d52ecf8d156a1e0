package unnamed;

/** The labels of a message's context-menu items. */
public final class MenuLabels {
    public final String copy;
    public final String document;

    public MenuLabels(String copy, String document) {
        this.copy = copy;
        this.document = document;
    }
}
