package unnamed

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/** The layout node of a modifier node, as the nodes read it: [M0] its layout direction. */
class tpg(@JvmField val M0: LayoutDirection) {
    companion object {
        /** The layout node that [node] is attached to. */
        @JvmStatic
        fun h(node: DelegatableNode): tpg = tpg(node.requireLayoutDirection())
    }
}
