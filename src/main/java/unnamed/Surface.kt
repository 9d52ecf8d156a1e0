/*
 * Shows a Compose Popup placed by a PopupPositionProvider, using the window properties from
 * SurfaceOptions. The content block runs inside the popup against a wrapper of the popup's own
 * current composer.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider

object Surface {
    /** A popup window that [positionProvider] places, with [options], showing [content]. */
    @JvmStatic
    fun render(
        positionProvider: PopupPositionProvider, onDismissRequest: (() -> Unit)?, options: SurfaceOptions,
        content: ComposableBlock, composer: ComposerApi, changed: Int, defaults: Int,
    ) {
        // Inside Popup, content gets a new ComposerImpl around currentComposer rather than the
        // caller's composer, with changed flags of 0.
        val popup: @Composable () -> Unit = {
            Popup(positionProvider, onDismissRequest, options.toProperties()) { content(ComposerImpl(currentComposer), 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (popup as Any as (Composer, Int) -> Unit)((composer as ComposerImpl).composer, 0)
    }
}
