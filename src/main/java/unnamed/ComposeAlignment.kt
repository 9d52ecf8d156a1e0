/*
 * Adapts a Compose alignment to the app's Alignment interface, whose sizes and offsets are longs
 * holding width or x in the high 32 bits and height or y in the low 32.
 */
package unnamed

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** An app [Alignment] that places as a Compose alignment does. */
class ComposeAlignment(private val alignment: androidx.compose.ui.Alignment) : Alignment {
    override fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
        val offset = alignment.align(
            IntSize((size shr 32).toInt(), size.toInt()), IntSize((space shr 32).toInt(), space.toInt()), layoutDirection,
        )
        // Masking y keeps a negative offset's sign bits out of x: x 3, y -1 packs to
        // 0x00000003FFFFFFFF.
        return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xFFFFFFFFL)
    }
}
