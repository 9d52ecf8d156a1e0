/*
 * Picks the ltr or rtl height of a DirectionalLineHeight by layout direction, and every direction
 * other than Ltr gets the rtl value.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

object LineHeightResolver {
    /** [target] resolved for [layoutDirection]. */
    @JvmStatic
    fun resolve(target: DirectionalLineHeight, layoutDirection: LayoutDirection): Int =
        if (layoutDirection == LayoutDirection.Ltr) target.ltr else target.rtl
}
