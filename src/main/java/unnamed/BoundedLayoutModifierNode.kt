package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * The bounded layout node: its target ([B0], a line's height in px), resolved for the layout
 * direction ([H0]), between [C0] and [D0] lines; [E0] marks a resolved target not measured yet,
 * [F0] and [G0] the last min and max heights (-1: none).
 */
class BoundedLayoutModifierNode : Modifier.Node(), LayoutModifierNode {
    lateinit var B0: DirectionalLineHeight
    var C0 = 0
    var D0 = 0
    var E0 = false
    var F0 = -1
    var G0 = -1
    var H0 = 0

    /** Measures the content no lower than [C0] lines and no higher than [D0], within the constraints. */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        if (E0 || F0 < 0) {
            H0 = LineHeightResolver.resolve(B0, layoutDirection)
            F0 = lines(C0)
            G0 = lines(D0)
            E0 = false
        }
        val max = G0.coerceIn(constraints.minHeight, constraints.maxHeight)
        val min = F0.coerceIn(constraints.minHeight, max)
        val placeable = measurable.measure(constraints.copy(minHeight = min, maxHeight = max))
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }

    private fun lines(count: Int): Int =
        (H0.toLong() * count).coerceAtMost(Constraints.Infinity.toLong()).toInt()
}
