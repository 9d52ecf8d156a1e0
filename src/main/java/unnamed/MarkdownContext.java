package unnamed;

/** The context Markdown is rendered in, shared by the node handlers. */
public class MarkdownContext {
}
