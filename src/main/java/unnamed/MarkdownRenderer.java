package unnamed;

/** Renders Markdown in renderContext; it keeps its own handlers for text and line breaks. */
public final class MarkdownRenderer {
    public final MarkdownContext renderContext;
    public final Object textHandler;
    public final Object lineBreakHandler;
    public final Object softBreakHandler;

    public MarkdownRenderer(MarkdownContext renderContext, Object textHandler, Object lineBreakHandler,
            Object softBreakHandler) {
        this.renderContext = renderContext;
        this.textHandler = textHandler;
        this.lineBreakHandler = lineBreakHandler;
        this.softBreakHandler = softBreakHandler;
    }
}
