/*
 * Composition helpers for the scaffold: a remembered item list and a pass-through for sheet
 * content.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateListOf

object ScaffoldUtils {
    /** The scaffold's items: a snapshot list, remembered in the composition. */
    @JvmStatic
    fun rememberItems(composer: ComposerApi): List<Any?> {
        val impl = composer as ComposerImpl
        var items = impl.rememberedValue()
        // Composer.Empty means nothing is remembered in this slot yet, so the list is made on the
        // first composition only and reused afterwards.
        if (items === Composer.Empty) {
            items = mutableStateListOf<Any?>()
            impl.updateRememberedValue(items)
        }
        @Suppress("UNCHECKED_CAST")
        return items as List<Any?>
    }

    /** Shows the sheet's [content]. */
    @JvmStatic
    fun setContent(content: ComposableBlock, composer: ComposerApi, changed: Int) {
        content(composer, changed)
    }
}
