package unnamed

import androidx.compose.ui.unit.Dp

/** Dp's operations for Java callers, which can't call the value class's own members. */
object DpValues {
    @JvmStatic
    fun equal(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    @JvmStatic
    fun compare(a: Float, b: Float): Int = Dp(a).compareTo(Dp(b))

    @JvmStatic
    fun toString(value: Float): String = Dp(value).toString()
}
