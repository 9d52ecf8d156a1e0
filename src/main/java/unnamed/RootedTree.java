package unnamed;

/** A tree node that knows its parent; the root is the node without one. */
public class RootedTree {
    public final RootedTree parent;

    public RootedTree(RootedTree parent) {
        this.parent = parent;
    }

    public static RootedTree computeRoot(RootedTree tree) {
        RootedTree node = tree;
        while (node.parent != null) {
            node = node.parent;
        }
        return node;
    }
}
