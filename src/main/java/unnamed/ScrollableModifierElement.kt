/*
 * Describes the scrollable behaviour of a layout node as a value. `create` builds the node once,
 * and `update` pushes the current settings onto an existing node. `equals` and `hashCode` let the
 * framework tell whether a new element differs from the previous one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ScrollableModifierElement(
    val enabled: Boolean,
    val state: ScrollingState?,
    val flingBehavior: FlingHandler?,
    val vertical: Boolean,
    val reverseDirection: Boolean,
    val config: ScrollOptions?,
    val overscrollMode: Invokable
): ModifierNodeElement<ScrollableModifierNode>() {
    /**
     * A fixed null is passed in the fifth position, both here and in `update`.
     */
    override fun create() = ScrollableModifierNode(
        state,
        flingBehavior,
        vertical,
        reverseDirection,
        null,
        config,
        overscrollMode
    ).also { it.active = enabled }

    override fun update(node: ScrollableModifierNode) {
        // The node is invalidated only when the flag actually changes.
        val activeChanged = node.active != enabled
        if (activeChanged) {
            node.active = enabled
            // Marks the node for reprocessing so that the change of the enabled flag takes effect.
            NodeInvalidator.invalidate(node)
        }

        // Runs on every update, whether or not the enabled flag changed.
        node.update(
            state,
            flingBehavior,
            vertical,
            reverseDirection,
            null,
            config,
            overscrollMode
        )

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so instances of a subclass never compare equal.
        if (other == null || other.javaClass != ScrollableModifierElement::class.java) return false
        other as ScrollableModifierElement
        // The callback is compared by identity.
        return enabled == other.enabled &&
            state == other.state &&
            flingBehavior == other.flingBehavior &&
            vertical == other.vertical &&
            reverseDirection == other.reverseDirection &&
            config == other.config &&
            overscrollMode === other.overscrollMode
    }

    /**
     * Combines the fields with the multiplier 31, and each null field adds 0.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (flingBehavior?.hashCode() ?: 0)
        result = 31 * result + vertical.hashCode()
        result = 31 * result + reverseDirection.hashCode()
        result = 31 * result + (config?.value?.hashCode() ?: 0)
        result = 31 * result + overscrollMode.hashCode()
        return result
    }
}
