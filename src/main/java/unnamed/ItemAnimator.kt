package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.DrawModifierNode

/** The lazy layout items that are disappearing, drawn by the node it is attached to. */
class ItemAnimator {
    var attachedNode: DrawModifierNode? = null
    val disappearingItems = ArrayList<DrawScope.() -> Unit>()

    /** Forgets every disappearing item. */
    fun reset() {
        disappearingItems.clear()
    }
}
