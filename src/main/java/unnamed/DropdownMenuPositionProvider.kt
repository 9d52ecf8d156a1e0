package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Places a dropdown menu under its anchor, at the anchor's start, moved by [offset] (x and y in dp,
 * packed high word then low word); above the anchor when there is no room below, and inside the window.
 */
class DropdownMenuPositionProvider(private val offset: Long, private val density: Density) : PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        val dx = with(density) { Float.fromBits((offset ushr 32).toInt()).dp.roundToPx() }
        val dy = with(density) { Float.fromBits(offset.toInt()).dp.roundToPx() }
        val x = if (layoutDirection == LayoutDirection.Ltr) anchorBounds.left + dx else anchorBounds.right - popupContentSize.width - dx
        val below = anchorBounds.bottom + dy
        val y = if (below + popupContentSize.height <= windowSize.height) below else anchorBounds.top - popupContentSize.height - dy
        return IntOffset(
            x.coerceAtMost(windowSize.width - popupContentSize.width).coerceAtLeast(0),
            y.coerceAtMost(windowSize.height - popupContentSize.height).coerceAtLeast(0),
        )
    }
}
