/*
 * A modifier node that turns drags into raw scroll deltas on a ScrollingState. It delegates to a
 * suspending pointer-input node whose drag detector reads this node's fields on every event, and
 * update() replaces those fields in place.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode

typealias FlingHandler = FlingBehavior

/**
 * A scrollable's settings: its state, fling, orientation and direction, and whether it is [active].
 * While active, a drag along its orientation scrolls the state (against the drag when [reverseDirection]).
 */
class ScrollableModifierNode(
    var state: ScrollingState?,
    var flingBehavior: FlingHandler?,
    var vertical: Boolean,
    var reverseDirection: Boolean,
    var interactionSource: MutableInteractionSource?,
    var config: ScrollOptions?,
    var overscrollMode: Invokable,
) : DelegatingNode() {
    /**
     * Starts false, so drags are ignored until a caller sets it.
     */
    var active = false

    init {
        delegate(SuspendingPointerInputModifierNode {
            // The lambda reads state, active, vertical and reverseDirection at each event, so
            // changes made by update() take effect mid-gesture without restarting the pointer
            // input.
            detectDragGestures { change, drag ->
                val scrolled = state
                if (active && scrolled != null) {
                    // Only the orientation's axis counts: a vertical drag of (5, 12) scrolls by
                    // 12, or by -12 when reverseDirection is set.
                    val delta = if (vertical) drag.y else drag.x
                    scrolled.dispatchRawDelta(if (reverseDirection) -delta else delta)
                    // Consumed only when it scrolled, so a drag on an inactive node stays
                    // available to other handlers.
                    change.consume()
                }
            }
        })
    }

    fun update(
        state: ScrollingState?,
        flingBehavior: FlingHandler?,
        vertical: Boolean,
        reverseDirection: Boolean,
        interactionSource: MutableInteractionSource?,
        config: ScrollOptions?,
        overscrollMode: Invokable,
    ) {
        this.state = state
        this.flingBehavior = flingBehavior
        this.vertical = vertical
        this.reverseDirection = reverseDirection
        this.interactionSource = interactionSource
        this.config = config
        this.overscrollMode = overscrollMode
    }
}
