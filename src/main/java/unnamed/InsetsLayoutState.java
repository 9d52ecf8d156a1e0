package unnamed;

/** The insets a layout was last given, and the container and content that lay out by them. */
public final class InsetsLayoutState {
    public final Object container;
    public final Object content;
    public int topInset;
    public int bottomInset;
    public int imeBottomInset;
    public boolean insetsChanged;

    public InsetsLayoutState(ContainerHost container, ContentLayout content) {
        this.container = container;
        this.content = content;
    }
}
