package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;

/** The layout node that a modifier node is attached to. */
public final class LayoutNodes {
    private LayoutNodes() {}

    /** Throws when the node is not attached to a layout node. */
    public static LayoutNode requireLayoutNode(DelegatableNode node) {
        return DelegatableNodeKt.requireLayoutNode(node);
    }
}
