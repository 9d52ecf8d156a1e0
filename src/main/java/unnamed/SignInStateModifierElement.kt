package unnamed

internal class SignInStateModifierElement(val stateHolder: qm) : vb8<zn4>() {
    override fun b(): zn4 {
        val node = zn4()
        node.B0 = stateHolder
        return node
    }

    override fun c(node: zn4) {
        node.B0 = stateHolder
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // stateHolder is compared by identity rather than equals, so only the same instance
        // matches.
        return other is SignInStateModifierElement && stateHolder === other.stateHolder
    }

    override fun hashCode(): Int = stateHolder.hashCode()
}
