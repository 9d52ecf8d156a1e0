package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier

typealias ThumbAnimationSpec = androidx.compose.animation.core.AnimationSpec<Float>

/** A switch's thumb: its state, and the two animated values once their initial values are known (NaN: not yet). */
class ThumbNode : Modifier.Node() {
    lateinit var interactionSource: InteractionSource
    var checked = false
    lateinit var animationSpec: ThumbAnimationSpec
    var firstInitialValue = Float.NaN
    var secondInitialValue = Float.NaN
    var firstAnimatable: Animatable<Float, AnimationVector1D>? = null
    var secondAnimatable: Animatable<Float, AnimationVector1D>? = null
}

object Animatables {
    @JvmStatic
    fun fromValue(value: Float): Animatable<Float, AnimationVector1D> = Animatable(value)
}
