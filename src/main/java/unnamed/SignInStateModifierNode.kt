package unnamed

import androidx.compose.ui.Modifier

/** Holds the sign-in state ([B0]) its element gives it. */
class SignInStateModifierNode : Modifier.Node() {
    lateinit var B0: Any
}
