package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState

typealias ScrollSettings = AnimationSpec

/**
 * How wheel scrolling reaches a scrollable: its [state], the axis it scrolls along and whether its
 * direction is reversed. Offsets are packed as ScrollTarget.delta packs them (x high, y low).
 */
class AnimationSpec(val state: ScrollableState, val orientation: Orientation, val reverseDirection: Boolean) {
    /** The scope of the scroll under way. */
    lateinit var scrollScope: ScrollScope

    /** [offset], reversed when the direction is. */
    fun distance(offset: Long): Long = if (reverseDirection) packFloats(-offsetX(offset), -offsetY(offset)) else offset

    fun sign(value: Float): Float = if (reverseDirection) -value else value

    /** The part of [offset] along the axis. */
    fun get(offset: Long): Float = if (orientation == Orientation.Horizontal) offsetX(offset) else offsetY(offset)

    fun offset(offset: Long): Float = get(offset)

    /** [value] as an offset along the axis. */
    fun toOffset(value: Float): Long =
        if (orientation == Orientation.Horizontal) packFloats(value, 0f) else packFloats(0f, value)

    /** Scrolls [scope] by [offset] (from [source]); gives what was scrolled. */
    fun performScroll(scope: ScrollScope, offset: Long, source: Int): Long = toOffset(scope.scrollBy(get(offset)))
}
