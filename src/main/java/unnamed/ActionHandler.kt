package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.roundToInt

/**
 * Places a selection handle's popup so that the point of it that [alignment] names (its top right
 * or top left corner) is at the handle's position; while the position is unknown, at the last one.
 */
class ActionHandler(private val alignment: Alignment, private val offsetProvider: OffsetProvider) : PopupPositionProvider {
    private var lastPosition = IntOffset.Zero

    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        val provided = offsetProvider.provide()
        val x = Float.fromBits((provided shr 32).toInt())
        val y = Float.fromBits(provided.toInt())
        if (!x.isNaN() && !y.isNaN()) lastPosition = IntOffset(x.roundToInt(), y.roundToInt())
        val contentSize = (popupContentSize.width.toLong() shl 32) or (popupContentSize.height.toLong() and 0xFFFFFFFFL)
        val shift = alignment.align(contentSize, 0L, layoutDirection)
        return IntOffset(anchorBounds.left + lastPosition.x + (shift shr 32).toInt(), anchorBounds.top + lastPosition.y + shift.toInt())
    }
}
