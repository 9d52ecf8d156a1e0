/*
 * Modifier element that stores stateHolder on its SignInStateModifierNode in create and update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class SignInStateModifierElement(val stateHolder: Any) : ModifierNodeElement<SignInStateModifierNode>() {
    override fun create(): SignInStateModifierNode {
        val node = SignInStateModifierNode()
        node.B0 = stateHolder
        return node
    }

    override fun update(node: SignInStateModifierNode) {
        node.B0 = stateHolder
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality uses the identity of stateHolder, so distinct but equal holders still count as
        // changed and update runs.
        return other is SignInStateModifierElement && stateHolder === other.stateHolder
    }

    override fun hashCode(): Int = stateHolder.hashCode()
}
