/*
 * Moves the child views of a slot view into a FrameLayout that AndroidView creates inside the
 * composition. The composable lambda is run directly against the underlying Compose composer taken
 * from the ComposerImpl wrapper, with changed flags of 0.
 */
package unnamed

import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.viewinterop.AndroidView
import expo.modules.ui.SlotView

/** Shows the views of [slot] (variant 10: a button's icon, 11: its text) in the composition. */
@Suppress("UNUSED_PARAMETER")
class SlotViewContent(private val slot: SlotView, private val variant: Int) : ComposableBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: ComposerApi, changed: Int) {
        val body: @Composable () -> Unit = {
            AndroidView(factory = { FrameLayout(it) }, update = { host ->
                while (slot.childCount > 0) {
                    // Each pass takes index 0 and detaches it from slot before adding it to host,
                    // because an Android view can have only one parent. The loop ends once slot is
                    // empty, and a later update does nothing unless slot has gained children
                    // since.
                    val child = slot.getChildAt(0)
                    slot.removeViewAt(0)
                    host.addView(child)
                }
            })
        }
        (body as Any as (Composer, Int) -> Unit)((composer as ComposerImpl).composer, 0)
    }
}
