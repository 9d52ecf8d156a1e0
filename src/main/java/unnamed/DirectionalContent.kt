package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * A selection handle's popup content: its icon, shown while the handle's position is known; with a
 * [minTouchTargetSize] (dp, width float bits high, height low; NaN when unspecified) the icon sits
 * in a row at least that large, at the row's end for a left handle.
 */
class DirectionalContent(
    val density: Density,
    private val minTouchTargetSize: Long,
    private val isLeft: Boolean,
    private val modifier: Modifier,
    private val offsetProvider: OffsetProvider,
) : ComposableBlock {
    override fun invoke(composer: ComposerApi, changed: Int) {
        val iconVisible = { !Float.fromBits((offsetProvider.provide() shr 32).toInt()).isNaN() }
        if (minTouchTargetSize == UNSPECIFIED) {
            LayoutComposables.Scrim(modifier, iconVisible, isLeft, composer, 0)
            return
        }
        val width = Float.fromBits((minTouchTargetSize shr 32).toInt()).dp
        val height = Float.fromBits(minTouchTargetSize.toInt()).dp
        val row: @Composable () -> Unit = {
            Row(
                modifier.requiredSizeIn(minWidth = width, minHeight = height),
                horizontalArrangement = if (isLeft) Arrangement.End else Arrangement.Start,
            ) {
                LayoutComposables.Scrim(Modifier, iconVisible, isLeft, ComposerImpl(currentComposer), 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (row as Any as (Composer, Int) -> Unit)((composer as ComposerImpl).composer, 0)
    }

    private companion object {
        const val UNSPECIFIED = 0x7FC000007FC00000L
    }
}
