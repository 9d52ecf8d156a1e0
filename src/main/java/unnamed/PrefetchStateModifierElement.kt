/*
 * Wraps a LazyLayoutPrefetchState, an experimental foundation API and hence the opt-in, in a
 * modifier element. The element copies the state onto a PrefetchStateModifierNode in create and on
 * each update. Equality and hashCode depend only on that state.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.node.ModifierNodeElement

internal class PrefetchStateModifierElement(
    val prefetchState: LazyLayoutPrefetchState,
) : ModifierNodeElement<PrefetchStateModifierNode>() {
    override fun create(): PrefetchStateModifierNode {
        val node = PrefetchStateModifierNode()
        node.prefetchState = prefetchState
        return node
    }

    override fun update(node: PrefetchStateModifierNode) {
        node.prefetchState = prefetchState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrefetchStateModifierElement) return false
        // Equality uses the state's own equals, so two elements over the same state compare equal
        // and Compose can skip update.
        if (prefetchState != other.prefetchState) return false
        return true
    }

    override fun hashCode(): Int {
        return prefetchState.hashCode()
    }

    override fun toString(): String {
        return "TraversablePrefetchStateModifierElement(prefetchState=$prefetchState)"
    }
}
