package unnamed

import androidx.compose.ui.unit.LayoutDirection

object h4e {
    /** [target] resolved for [layoutDirection]. */
    @JvmStatic
    fun j(target: w7d, layoutDirection: LayoutDirection): Int =
        if (layoutDirection == LayoutDirection.Ltr) target.ltr else target.rtl
}
