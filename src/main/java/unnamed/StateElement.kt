/*
 * A modifier element that gives a NodeSource to a SourceNode when the node is created and on each
 * update. Elements compare and hash by source alone, so an equal source lets Compose skip the
 * update.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

private class StateElement(
    private val source: NodeSource,
) : ModifierNodeElement<SourceNode>() {
    override fun create(): SourceNode = SourceNode().also { it.source = source }

    override fun update(node: SourceNode) {
        node.source = source
    }

    override fun equals(other: Any?): Boolean {
        other as? StateElement ?: return false
        return source == other.source
    }

    override fun hashCode(): Int = source.hashCode()
}

/** Gives the node below the source state [source]. */
fun Modifier.sourceState(source: NodeSource): Modifier = this.then(StateElement(source))
