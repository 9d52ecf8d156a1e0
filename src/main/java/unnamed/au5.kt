package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * The bounded layout node: its target ([B0]), resolved for the layout direction ([H0]), within
 * [C0] and [D0]; [E0] marks a resolved target not measured yet, [F0] and [G0] the last sizes (-1: none).
 */
class au5 : Modifier.Node(), LayoutModifierNode {
    lateinit var B0: w7d
    var C0 = 0
    var D0 = 0
    var E0 = false
    var F0 = -1
    var G0 = -1
    var H0 = 0

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
