/*
 * Shows Compose's Popup from code that passes a ComposerApi. The composable lambda is cast to its
 * compiled (Composer, Int) form and invoked on the runtime composer inside that ComposerApi, which
 * must be a ComposerImpl or the cast throws. The popup's content is handed the runtime's current
 * composer, wrapped again as a ComposerImpl.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

object ComposePopup {
    /** Compose's Popup, placed by [positionProvider], showing [content]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun popup(
        positionProvider: PopupPositionProvider, onDismissRequest: () -> Any?, properties: PopupProperties,
        content: ComposableBlock, composer: ComposerApi, changed: Int, defaults: Int,
    ) {
        // changed and defaults are not forwarded; the lambda is invoked with change flags 0.
        val popup: @Composable () -> Unit = {
            Popup(positionProvider, { onDismissRequest() }, properties) { content(ComposerImpl(currentComposer), 0) }
        }
        (popup as Any as (Composer, Int) -> Unit)((composer as ComposerImpl).composer, 0)
    }
}
