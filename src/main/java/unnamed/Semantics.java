/*
 * Static setters that each write one field of a semantics Node, overwriting any earlier value.
 */
package unnamed;

/** Sets a semantics node's properties. */
public final class Semantics {
    private Semantics() {
    }

    public static void setIndex(Node node, float index) {
        node.index = index;
    }

    public static void setLabel(Node node, String label) {
        node.label = label;
    }

    public static void setAction(Node node, Object action) {
        node.action = action;
    }
}
