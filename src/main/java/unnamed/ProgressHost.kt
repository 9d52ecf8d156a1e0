package unnamed

import androidx.compose.animation.core.Animatable

/** The animation behind a pull-to-refresh indicator's progress (0: hidden, 1: fully shown). */
class ProgressAnimator {
    val animation = Animatable(0f)
}

/** The progress a pull-to-refresh indicator follows. */
fun interface ProgressValue {
    fun currentValue(): Float
}

/**
 * A pull-to-refresh indicator: its [progress] out of [maxProgress], whether it [isEnabled]
 * (refreshing), and the [animator] that shows it.
 */
class ProgressHost(val progress: ProgressValue, private val max: Float, var isEnabled: Boolean) {
    val animator = ProgressAnimator()

    fun maxProgress(): Float = max

    suspend fun animateWhenEnabled() {
        animator.animation.animateTo(1f)
    }

    suspend fun animateWhenDisabled() {
        animator.animation.animateTo(0f)
    }
}
