package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

typealias FlingHandler = FlingBehavior

/** A scrollable's settings: its state, fling, orientation and direction, and whether it is [active]. */
class ScrollableModifierNode(
    var state: ScrollingState?,
    var flingBehavior: FlingHandler?,
    var vertical: Boolean,
    var reverseDirection: Boolean,
    var interactionSource: MutableInteractionSource?,
    var config: ScrollOptions?,
    var overscrollMode: Invokable,
) : Modifier.Node() {
    var active = false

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
