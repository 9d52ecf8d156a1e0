package unnamed

import kotlin.math.roundToInt

// Two floats packed in a long (the first in the high 32 bits), as offsets and velocities are.

fun packFloats(x: Float, y: Float): Long =
    (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)

fun offsetX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

fun offsetY(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

/** The sum of two packed offsets. */
fun plus(first: Long, second: Long): Long = packFloats(offsetX(first) + offsetX(second), offsetY(first) + offsetY(second))

fun isZero(value: Float): Boolean = value == 0f

fun roundFloatToInt(value: Float): Int = value.roundToInt()

/** A packed velocity as Compose's Velocity. */
fun Velocity(packed: Long): androidx.compose.ui.unit.Velocity = androidx.compose.ui.unit.Velocity(offsetX(packed), offsetY(packed))
