package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class MinIntrinsicSizeModifierElement : ModifierNodeElement<zl6>() {
    override fun create(): zl6 {
        val node = zl6(0)
        node.C0 = cm6.Min
        node.D0 = true
        return node
    }

    override fun update(node: zl6) {
        node.C0 = cm6.Min
        node.D0 = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is MinIntrinsicSizeModifierElement
    }

    override fun hashCode(): Int {
        var result = cm6.Min.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }
}
