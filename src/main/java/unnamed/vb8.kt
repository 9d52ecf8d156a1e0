package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

/** ModifierNodeElement under its shrunk name: [b] creates the node, [c] updates it. */
abstract class vb8<N : Modifier.Node> : ModifierNodeElement<N>() {
    abstract fun b(): N

    abstract fun c(node: N)

    final override fun create(): N = b()

    final override fun update(node: N) = c(node)
}
