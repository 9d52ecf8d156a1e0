package unnamed;

/** Handles a list node in a rendering context; ordered lists number their items. */
public final class ListNodeHandler {
    public final MarkdownContext context;
    public final boolean ordered;

    public ListNodeHandler(MarkdownContext context, boolean ordered) {
        this.context = context;
        this.ordered = ordered;
    }
}
