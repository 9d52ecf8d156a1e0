/*
 * Emits a Spacer with the given modifier through the raw Composer that the ComposerApi wrapper
 * holds.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Box {
    /** An empty box that [modifier] sizes and draws. */
    @JvmStatic
    fun place(composer: ComposerApi, modifier: Modifier) {
        val box: @Composable () -> Unit = { Spacer(modifier) }
        // Compose runs a composable lambda as a function of the Composer and a changed mask;
        // passing 0 marks no argument as known.
        @Suppress("UNCHECKED_CAST")
        (box as Any as (Composer, Int) -> Unit)((composer as ComposerImpl).composer, 0)
    }
}
