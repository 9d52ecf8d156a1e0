package unnamed;

/**
 * Handles a block or code node in a rendering context. kind picks the node: 0 blank line,
 * 1 blockquote or admonition, 2 code block, 3 inline code, 4 heading, 5 list item, 6 paragraph,
 * 7 thematic break.
 */
public final class ContextNodeHandler {
    public final MarkdownContext context;
    public final int kind;

    public ContextNodeHandler(MarkdownContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
