/*
 * Wraps a NodeAction as a modifier element whose node gets the action on create and on update;
 * equality and hashing follow the action alone.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ActionNodeElement(
    val action: NodeAction
) : ModifierNodeElement<ActionNode>() {

    override fun create(): ActionNode {
        val node = ActionNode()
        node.action = action
        return node
    }

    /**
     * An existing node is reused; only its action changes.
     */
    override fun update(node: ActionNode) {
        node.action = action
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? ActionNodeElement ?: return false
        return action == otherModifier.action
    }
}
