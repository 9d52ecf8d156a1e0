package unnamed

import androidx.compose.ui.Modifier

typealias NodeAction = () -> Unit

/** Holds the action its element gives it. */
class ActionNode : Modifier.Node() {
    lateinit var action: NodeAction
}
