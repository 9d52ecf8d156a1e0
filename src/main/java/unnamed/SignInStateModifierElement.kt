package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class SignInStateModifierElement(val stateHolder: qm) : ModifierNodeElement<zn4>() {
    override fun create(): zn4 {
        val node = zn4()
        node.B0 = stateHolder
        return node
    }

    override fun update(node: zn4) {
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
