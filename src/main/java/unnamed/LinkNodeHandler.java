package unnamed;

/** Handles a link node in a rendering context. */
public final class LinkNodeHandler {
    public final MarkdownContext context;

    public LinkNodeHandler(MarkdownContext context) {
        this.context = context;
    }
}
