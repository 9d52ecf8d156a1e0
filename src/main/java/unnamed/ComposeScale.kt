/*
 * Adapts a Compose ContentScale to the app's ScaleFunction, whose sizes and scale factors are
 * longs holding the raw float bits of width or scaleX high and height or scaleY low.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale

/** An app [ScaleFunction] that scales as a Compose ContentScale does. */
class ComposeScale(private val contentScale: ContentScale) : ScaleFunction {
    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        val factor = contentScale.computeScaleFactor(unpack(srcSize), unpack(dstSize))
        // Masking scaleY keeps a float with its sign bit set, such as a negative factor, from
        // spilling into scaleX's half.
        return (factor.scaleX.toRawBits().toLong() shl 32) or (factor.scaleY.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    private fun unpack(size: Long) = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
}
