package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain

typealias cm6 = IntrinsicSize

/** The intrinsic size node ([variant] 0: width): the intrinsic size [C0] it takes, and [D0] whether incoming constraints are enforced. */
class IntrinsicSizeModifierNode(val variant: Int) : Modifier.Node(), LayoutModifierNode {
    var C0: cm6 = cm6.Min
    var D0 = false

    /** Measures the content at its min or max intrinsic width (or height), within the constraints when [D0]. */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val min = C0 == cm6.Min
        val content = if (variant == 0) {
            Constraints.fixedWidth(
                if (min) measurable.minIntrinsicWidth(constraints.maxHeight) else measurable.maxIntrinsicWidth(constraints.maxHeight)
            )
        } else {
            Constraints.fixedHeight(
                if (min) measurable.minIntrinsicHeight(constraints.maxWidth) else measurable.maxIntrinsicHeight(constraints.maxWidth)
            )
        }
        val placeable = measurable.measure(if (D0) constraints.constrain(content) else content)
        return layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
    }
}
