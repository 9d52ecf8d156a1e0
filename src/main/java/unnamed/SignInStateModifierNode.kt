package unnamed

import androidx.compose.ui.Modifier

typealias qm = Any

/** Holds the sign-in state ([B0]) its element gives it. */
class SignInStateModifierNode : Modifier.Node() {
    lateinit var B0: qm
}
