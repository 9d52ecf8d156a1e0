package unnamed

internal class MinIntrinsicSizeModifierElement : vb8<zl6>() {
    override fun b(): zl6 {
        val node = zl6(0)
        node.C0 = cm6.Min
        node.D0 = true
        return node
    }

    override fun c(node: zl6) {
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
