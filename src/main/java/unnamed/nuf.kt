package unnamed

import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement

object nuf {
    /** Measures [node] again. */
    @JvmStatic
    fun c(node: LayoutModifierNode) = node.invalidateMeasurement()
}
