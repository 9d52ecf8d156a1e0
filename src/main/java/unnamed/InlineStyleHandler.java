package unnamed;

/**
 * Handles an inline node by its style. kind picks the node: 0 emphasis, 1 highlight, 2 image,
 * 5 spoiler, 6 strikethrough, 7 strong, 9 underline.
 */
public final class InlineStyleHandler {
    public final int kind;

    public InlineStyleHandler(int kind) {
        this.kind = kind;
    }
}
