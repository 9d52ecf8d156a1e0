package unnamed;

/** A node with a colour for each state (color(true) when selected, color(false) otherwise) and its descriptor (or null). */
public final class SelectableColorNode {
    public final ColorNodeDescriptor descriptor;
    private final ComposeColorValue selected;
    private final ComposeColorValue unselected;

    public SelectableColorNode(ColorNodeDescriptor descriptor, ComposeColorValue selected, ComposeColorValue unselected) {
        this.descriptor = descriptor;
        this.selected = selected;
        this.unselected = unselected;
    }

    public ComposeColorValue color(boolean isSelected) {
        return isSelected ? selected : unselected;
    }
}
