package unnamed;

/** A node of the layout tree; chain holds its modifier nodes. */
public final class TreeNode {
    public final NodeChain chain;

    public TreeNode(NodeChain chain) {
        this.chain = chain;
    }
}
