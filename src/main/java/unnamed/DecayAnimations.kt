package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

/** A fling's approach: a decay animation that scrolls toward a target offset. */
object DecayAnimations {
    /**
     * Scrolls by the decay from [state] until it reaches [targetOffset] (not beyond), or until the
     * scroll stops consuming; each scrolled delta goes to [onStep]. [distance] is the approach as
     * asked, before it took the velocity's direction. The result keeps the offset left to scroll.
     */
    @JvmStatic
    suspend fun animateDecay(
        scope: ScrollScope,
        targetOffset: Float,
        distance: Float,
        state: AnimationState<Float, AnimationVector1D>,
        spec: DecayAnimationSpec<Float>,
        onStep: (Float) -> Unit,
    ): FlingResult {
        var previous = 0f
        fun AnimationScope<Float, AnimationVector1D>.consume(delta: Float) {
            val consumed = scope.scrollBy(delta)
            onStep(consumed)
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
        state.animateDecay(spec, sequentialAnimation = state.velocity != 0f) {
            if (abs(value) >= abs(targetOffset)) {
                consume(targetOffset - previous)
                cancelAnimation()
                previous = targetOffset
            } else {
                consume(value - previous)
                previous = value
            }
        }
        return FlingResult(targetOffset - previous, state)
    }
}
