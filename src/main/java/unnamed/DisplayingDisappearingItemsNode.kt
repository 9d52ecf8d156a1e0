package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

/** Draws the lazy layout's content, then the items its [animator] still shows while they disappear. */
class DisplayingDisappearingItemsNode : Modifier.Node(), DrawModifierNode {
    lateinit var animator: ItemAnimator

    override fun ContentDrawScope.draw() {
        drawContent()
        animator.disappearingItems.forEach { it(this) }
    }

    override fun onAttach() {
        animator.attachedNode = this
    }
}
