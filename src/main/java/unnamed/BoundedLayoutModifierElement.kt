package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.requireLayoutDirection

internal class BoundedLayoutModifierElement(
    val target: DirectionalLineHeight,
    val minValue: Int,
    val maxValue: Int,
) : ModifierNodeElement<BoundedLayoutModifierNode>() {
    override fun create(): BoundedLayoutModifierNode {
        val node = BoundedLayoutModifierNode()
        node.B0 = target
        node.C0 = minValue
        node.D0 = maxValue
        node.F0 = -1
        node.G0 = -1
        return node
    }

    override fun update(node: BoundedLayoutModifierNode) {
        // When target, minValue and maxValue are unchanged, update returns early, so H0 is not
        // recomputed and the node is not measured again.
        val needsUpdate = node.B0 != target || node.C0 != minValue || node.D0 != maxValue

        if (!needsUpdate) return

        node.B0 = target
        node.C0 = minValue
        node.D0 = maxValue
        // create never sets H0 or E0; they are assigned only here, on an actual change.
        node.H0 = LineHeightResolver.resolve(target, node.requireLayoutDirection())
        node.E0 = true
        node.invalidateMeasurement()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoundedLayoutModifierElement) return false

        if (target != other.target) return false
        if (minValue != other.minValue) return false
        if (maxValue != other.maxValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = target.hashCode()
        result = 31 * result + minValue
        result = 31 * result + maxValue
        return result
    }
}
