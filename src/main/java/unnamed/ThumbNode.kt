/*
 * A layout modifier node that sizes and places a switch thumb, animating its size and horizontal
 * offset toward targets chosen from the checked and pressed states. onAttach counts press
 * interactions and asks for a remeasure when the pressed state flips. measure computes the
 * targets, starts animations on the two optional Animatables, records the first targets once, and
 * lays out a square of the current animated size. Until an Animatable is set, the raw target is
 * used instead.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.snap
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

typealias ThumbAnimationSpec = androidx.compose.animation.core.AnimationSpec<Float>

/**
 * A switch's thumb: its state, and the two animated values, its size (first) and its offset
 * along the 52 × 32 dp track (second), once their initial values are known (NaN: not yet).
 */
class ThumbNode : Modifier.Node(), LayoutModifierNode {
    lateinit var interactionSource: InteractionSource
    var checked = false
    lateinit var animationSpec: ThumbAnimationSpec
    var firstInitialValue = Float.NaN
    var secondInitialValue = Float.NaN
    var firstAnimatable: Animatable<Float, AnimationVector1D>? = null
    var secondAnimatable: Animatable<Float, AnimationVector1D>? = null
    private var pressed = false

    // Updates to the node do not invalidate it automatically; remeasures come only from
    // invalidateMeasurement calls.
    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        coroutineScope.launch {
            // Counting overlapping presses means that releasing one of two held pointers still
            // leaves pressed true.
            var presses = 0
            interactionSource.interactions.collect {
                when (it) {
                    is PressInteraction.Press -> presses++
                    is PressInteraction.Release, is PressInteraction.Cancel -> presses--
                }
                // Remeasures only when the pressed state actually changes, not on every
                // interaction.
                if (pressed != presses > 0) {
                    pressed = presses > 0
                    invalidateMeasurement()
                }
            }
        }
    }

    /** A 16 dp thumb at the start when off, 24 dp at the end when on, 28 dp while pressed. */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val size = (if (pressed) 28.dp else if (checked) 24.dp else 16.dp).toPx()
        val end = 24.dp.toPx()
        val outline = 2.dp.toPx()
        // In dp: off gives 8 ((32 − 16) / 2), on gives 24, pressed gives 2, and pressed and on
        // gives 22.
        val offset = when {
            pressed && checked -> end - outline
            pressed -> outline
            checked -> end
            else -> (32.dp.toPx() - size) / 2
        }
        animate(firstAnimatable, size)
        animate(secondAnimatable, offset)
        // Both values are set on the first measure only; later measures leave them alone.
        if (firstInitialValue.isNaN() && secondInitialValue.isNaN()) {
            firstInitialValue = size
            secondInitialValue = offset
        }
        val actualSize = (firstAnimatable?.value ?: size).toInt()
        val placeable = measurable.measure(Constraints.fixed(actualSize, actualSize))
        return layout(actualSize, actualSize) {
            placeable.placeRelative((secondAnimatable?.value ?: offset).toInt(), 0)
        }
    }

    private fun animate(animatable: Animatable<Float, AnimationVector1D>?, target: Float) {
        if (animatable != null && animatable.targetValue != target) {
            // While pressed, the thumb snaps straight to its target instead of following
            // animationSpec.
            coroutineScope.launch { animatable.animateTo(target, if (pressed) snap() else animationSpec) }
        }
    }
}

object Animatables {
    @JvmStatic
    fun fromValue(value: Float): Animatable<Float, AnimationVector1D> = Animatable(value)
}
