package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/** The padding from [alignmentLine] that its element gives it: [before] and [after], in dp (NaN: none). */
class AlignmentPaddingNode : Modifier.Node(), LayoutModifierNode {
    lateinit var alignmentLine: AlignmentLine
    var before = Float.NaN
    var after = Float.NaN

    /**
     * Pads the content so that the line lies [before] from its start and [after] from its end
     * (along the axis across the line), as far as the constraints allow.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val horizontal = alignmentLine is HorizontalAlignmentLine
        val placeable = measurable.measure(if (horizontal) constraints.copy(minHeight = 0) else constraints.copy(minWidth = 0))
        val line = placeable[alignmentLine].let { if (it == AlignmentLine.Unspecified) 0 else it }
        val size = if (horizontal) placeable.height else placeable.width
        val room = (if (horizontal) constraints.maxHeight else constraints.maxWidth) - size
        val start = ((if (before.isNaN()) 0 else before.dp.roundToPx()) - line).coerceIn(0, room)
        val end = ((if (after.isNaN()) 0 else after.dp.roundToPx()) - size + line).coerceIn(0, room - start)
        val width = if (horizontal) placeable.width else maxOf(start + size + end, constraints.minWidth)
        val height = if (horizontal) maxOf(start + size + end, constraints.minHeight) else placeable.height
        // With no padding before the line, the content sits against the end.
        val offset = if (!before.isNaN()) start else (if (horizontal) height else width) - end - size
        return layout(width, height) {
            if (horizontal) placeable.placeRelative(0, offset) else placeable.placeRelative(offset, 0)
        }
    }
}
