/*
 * invoke bridges the app's ComposerApi wrapper to Compose. It builds a real composable lambda and
 * calls it on the wrapped Composer, so the Material Surface and Column compose in the caller's
 * composition.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The dropdown menu's popup content: a surface of [shape] and [containerColor] with [shadowElevation]
 * (dp) and [border], holding [content] in a scrolling column. Once shown, the menu's state follows
 * its target, so a menu told to hide leaves.
 */
class DropdownMenuContent(
    private val modifier: Modifier, private val state: MenuShownState, private val provider: DropdownMenuPositionProvider, private val scrollState: ScrollState,
    private val shape: Shape, private val containerColor: Long, private val shadowElevation: Float,
    private val border: BorderStroke?, private val content: ComposableBlock,
) : ComposableBlock {
    /**
     * The cast relies on a parameterless composable lambda being callable as (Composer, Int) ->
     * Unit. Passing 0 as changed gives Compose no stability information about the call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: ComposerApi, changed: Int) {
        // SideEffect runs after each successful composition and copies the target in Y into X. X
        // therefore reaches a new target one composition after Y changes.
        val menu: @Composable () -> Unit = {
            val target = state.Y.value
            SideEffect { state.X.value = target }
            Surface(shape = shape, color = Color(containerColor.toULong()), shadowElevation = shadowElevation.dp, border = border) {
                // Modifiers apply outer to inner, so the 8 dp vertical padding sits outside the
                // scroll and stays fixed while the items scroll. IntrinsicSize.Max makes the
                // column as wide as its widest item.
                Column(modifier.padding(vertical = 8.dp).width(IntrinsicSize.Max).verticalScroll(scrollState)) {
                    // Each run wraps the current composer in a fresh ComposerImpl before handing
                    // it to content.
                    content(ComposerImpl(currentComposer), 0)
                }
            }
        }
        (menu as Any as (Composer, Int) -> Unit)((composer as ComposerImpl).composer, 0)
    }
}
