package unnamed

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.invalidateSubtree

object NodeInvalidator {
    /** Lays out and draws again the layout that [node] is attached to. */
    @JvmStatic
    fun invalidate(node: DelegatableNode) = node.invalidateSubtree()
}

typealias Invalidation = NodeInvalidator
