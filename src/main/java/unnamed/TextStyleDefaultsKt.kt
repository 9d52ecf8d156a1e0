/*
 * Reads a Material 3 text style by running a small composable on the given composer and capturing
 * the theme value it reads.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

object TextStyleDefaultsKt {
    /** The theme's text style for a typography token: 9 is the large label. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun defaultTextStyle(composer: ComposerApi, token: Int): TextStyle {
        // Any token other than 9 throws IllegalArgumentException before the composer is used.
        require(token == 9) { "Unknown typography token $token" }
        var style = TextStyle.Default
        val read: @Composable () -> Unit = { style = MaterialTheme.typography.labelLarge }
        (read as Any as (Composer, Int) -> Unit)((composer as ComposerImpl).composer, 0)
        return style
    }
}
