package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// The floating action button's Material 3 parts that the text-field composables (dx7) end in.
object TextFieldImpl {
    /**
     * A clickable Material 3 surface: [onClick], [modifier], [shape], [containerColor] with [contentColor]
     * for its content, [tonalElevation] and [shadowElevation] in dp. Bit 4 of [defaults] leaves [enabled]
     * at true, bit 0x100 the [border] at none.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(
        onClick: () -> Any?, modifier: Modifier, enabled: Boolean, shape: Shape, containerColor: Long, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?,
        content: ComposableBlock, composer: ComposerApi, changed: Int, defaults: Int,
    ) {
        val surface: @Composable () -> Unit = {
            Surface(
                onClick = { onClick() },
                modifier = modifier,
                enabled = (defaults and 4) != 0 || enabled,
                shape = shape,
                color = Color(containerColor.toULong()),
                contentColor = Color(contentColor.toULong()),
                tonalElevation = tonalElevation.dp,
                shadowElevation = shadowElevation.dp,
                border = if ((defaults and 0x100) != 0) null else border,
                interactionSource = interactionSource,
            ) { content(ComposerImpl(currentComposer), 0) }
        }
        (surface as Any as (Composer, Int) -> Unit)((composer as ComposerImpl).composer, 0)
    }

    /** The extended button's content: [icon], then [text] while [expanded], in a padded row. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun extendedContent(expanded: Boolean, icon: ComposableBlock, text: ComposableBlock, composer: ComposerApi) {
        val row: @Composable () -> Unit = {
            Row(Modifier.padding(start = 16.dp, end = 20.dp), verticalAlignment = Alignment.CenterVertically) {
                icon(ComposerImpl(currentComposer), 0)
                AnimatedVisibility(expanded) {
                    Row {
                        Spacer(Modifier.width(12.dp))
                        text(ComposerImpl(currentComposer), 0)
                    }
                }
            }
        }
        (row as Any as (Composer, Int) -> Unit)((composer as ComposerImpl).composer, 0)
    }
}
