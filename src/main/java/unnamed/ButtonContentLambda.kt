/*
 * Wraps a button's content so that it draws with the given content colour and text style, centred
 * in a box at least 56 dp square. The colour arrives as a packed Long and is rebuilt into a
 * Compose Color.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** A button's content: [content] centred in at least 56 by 56 dp, in [contentColor] and [textStyle]. */
class ButtonContentLambda(private val variant: Int, private val contentColor: Long, private val textStyle: TextStyle, private val content: ComposableBlock) : ComposableBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: ComposerApi, changed: Int) {
        val body: @Composable () -> Unit = {
            CompositionLocalProvider(LocalContentColor provides Color(contentColor.toULong())) {
                ProvideTextStyle(textStyle) {
                    Box(Modifier.defaultMinSize(56.dp, 56.dp), contentAlignment = Alignment.Center) {
                        // The inner content is called through a new ComposerImpl around the
                        // current composer, so it composes inside the box and sees the provided
                        // colour and style.
                        content(ComposerImpl(currentComposer), 0)
                    }
                }
            }
        }
        (body as Any as (Composer, Int) -> Unit)((composer as ComposerImpl).composer, 0)
    }
}
