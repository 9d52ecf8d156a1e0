package unnamed

import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object ColorUtils {
    /** The theme's content colour for [containerColor] (the current content colour when the theme has none). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberContentColor(containerColor: Long, composer: ComposerApi): Long {
        var color = Color.Unspecified
        val read: @Composable () -> Unit = { color = contentColorFor(Color(containerColor.toULong())) }
        (read as Any as (Composer, Int) -> Unit)((composer as ComposerImpl).composer, 0)
        return color.value.toLong()
    }
}
