/*
 * Adapts the app's ComposerApi-based blocks to Material 3's DropdownMenuItem. Each block is
 * wrapped in a composable lambda that builds a ComposerImpl around currentComposer and calls the
 * block with changed 0. The whole item is then invoked on the caller's Composer.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object DropdownMenuItems {
    /** Material 3's dropdown menu item: [text], optional icons, [onClick] when [enabled]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dropdownMenuItem(
        text: ComposableBlock, onClick: () -> Any?, modifier: Modifier, leadingIcon: ComposableBlock?, trailingIcon: ComposableBlock?,
        enabled: Boolean, colors: MenuItemColors, contentPadding: PaddingValues, composer: ComposerApi, changed: Int,
    ) {
        // A null icon stays null instead of becoming an empty lambda, so Material lays out no slot
        // for it. The onClick wrapper discards whatever onClick returns.
        val item: @Composable () -> Unit = {
            DropdownMenuItem(
                text = { text(ComposerImpl(currentComposer), 0) },
                onClick = { onClick() },
                modifier = modifier,
                leadingIcon = leadingIcon?.let { icon -> { icon(ComposerImpl(currentComposer), 0) } },
                trailingIcon = trailingIcon?.let { icon -> { icon(ComposerImpl(currentComposer), 0) } },
                enabled = enabled,
                colors = colors,
                contentPadding = contentPadding,
            )
        }
        (item as Any as (Composer, Int) -> Unit)((composer as ComposerImpl).composer, 0)
    }
}
