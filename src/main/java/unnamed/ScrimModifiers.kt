package unnamed

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache

object ScrimModifiers {
    /** [modifier] drawing a selection handle's icon through [draw], in the text selection's handle colour. */
    @JvmStatic
    fun withDrawing(modifier: Modifier, draw: ScrimDraw): Modifier = modifier.composed {
        val handleColor = LocalTextSelectionColors.current.handleColor
        Modifier.drawWithCache { draw.build(this, handleColor) }
    }
}
