/*
 * Compose modifier element holding a NodeValue. update invalidates the node only when the value
 * changed. equals and hashCode depend on value alone, so elements with equal values compare as
 * equal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ValueNodeElement(
    val value: NodeValue
) : ModifierNodeElement<ValueNode>() {

    override fun create() = ValueNode(value)

    override fun update(node: ValueNode) {
        val current: NodeValue? = node.value
        val newValue = value
        if (newValue != current) {
            node.value = newValue
            node.invalidate()
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement) return false
        return other.value == value
    }

    override fun hashCode(): Int = value.hashCode()
}
