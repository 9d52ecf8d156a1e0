/*
 * Modifier element that gives a DisplayingDisappearingItemsNode an ItemAnimator. Create sets the
 * animator directly, while update swaps it only for an attached node and detaches the old animator
 * first. Equality and hashing use the animator alone.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class DisplayingDisappearingItemsElement(
    val animator: ItemAnimator
) : ModifierNodeElement<DisplayingDisappearingItemsNode>() {
    override fun create(): DisplayingDisappearingItemsNode {
        val node = DisplayingDisappearingItemsNode()
        node.animator = animator
        return node
    }

    override fun update(node: DisplayingDisappearingItemsNode) {
        // The animator is only swapped while the node is attached; the old one is reset and unlinked first.
        if (node.animator != animator && node.node.isAttached) {
            val previous = node.animator
            previous.reset()
            previous.attachedNode = null
            node.animator = animator
        }
    }

    override fun hashCode(): Int = animator.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DisplayingDisappearingItemsElement) return false

        if (this.animator != other.animator) return false

        return true
    }

    override fun toString(): String = "DisplayingDisappearingItemsElement(animator=$animator)"
}
