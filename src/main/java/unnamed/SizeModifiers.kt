package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SizeModifiers {
    /** [modifier] sized [width] by [height] dp. */
    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** [modifier] at least [minWidth] by [minHeight] dp. */
    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.sizeIn(minWidth = minWidth.dp, minHeight = minHeight.dp)
}
