/*
 * Builds a modifier element whose node always gets cm6.Min and D0 set to true, both in create and
 * on every update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class MinIntrinsicSizeModifierElement : ModifierNodeElement<IntrinsicSizeModifierNode>() {
    override fun create(): IntrinsicSizeModifierNode {
        val node = IntrinsicSizeModifierNode(0)
        node.C0 = cm6.Min
        node.D0 = true
        return node
    }

    override fun update(node: IntrinsicSizeModifierNode) {
        node.C0 = cm6.Min
        node.D0 = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Every instance equals every other one, matching the constant hashCode, so Compose treats
        // a new instance as unchanged.
        return other is MinIntrinsicSizeModifierElement
    }

    override fun hashCode(): Int {
        var result = cm6.Min.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }
}
