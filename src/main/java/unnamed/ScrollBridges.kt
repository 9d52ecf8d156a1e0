package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo as animateStateTo
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The suspend calls of ScrollToTargetLambda, a compiled coroutine, run as real suspend functions.

/** Runs [block] in [completion]'s context; its result, now or once it resumes, goes to [completion]. */
fun runSuspending(completion: Continuation<Any?>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(completion)

fun FlingScroller.Companion.runFlingDelay(
    scroller: FlingScroller,
    target: ObjectHolder<ScrollTarget>,
    distance: FloatHolder,
    spec: AnimationSpec,
    animationState: ObjectHolder<AnimationState>,
    timeoutMillis: Long,
    continuation: Continuation<Any?>,
): Any? = runSuspending(continuation) {
    FlingScroller.runFlingDelay(scroller, target, distance, spec, animationState, timeoutMillis)
}

fun animateTo(
    animationState: AnimationState,
    targetValue: Float,
    animationSpec: androidx.compose.animation.core.AnimationSpec<Float>,
    sequentialAnimation: Boolean,
    block: ScrollCallback,
    continuation: Continuation<Any?>,
): Any? = runSuspending(continuation) {
    animationState.animateStateTo(targetValue, animationSpec, sequentialAnimation, block)
}

fun timedSpec(durationMillis: Int, easing: Easing): androidx.compose.animation.core.AnimationSpec<Float> =
    tween(durationMillis, easing = easing)

val ScrollEasing: Easing = LinearEasing

/**
 * Takes the wheel scrolls queued meanwhile into the animation ([variant] 8): they move the
 * [target] on, and [requiresAnimation] asks for another pass. True when there were any.
 */
class ScrollLambda(
    private val controller: FlingScroller,
    private val target: ObjectHolder<ScrollTarget>,
    private val current: FloatHolder,
    private val spec: AnimationSpec,
    private val requiresAnimation: BooleanHolder,
    val variant: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val next = FlingScroller.sumOfFlow(controller.velocityChannel) ?: return false
        controller.velocityTracker.x.add(next.timeMillis, offsetX(next.delta))
        controller.velocityTracker.y.add(next.timeMillis, offsetY(next.delta))
        target.value = target.value + next
        current.value += spec.get(spec.distance(next.delta))
        requiresAnimation.value = true
        return true
    }
}

/**
 * Each frame of a step ([variant] 9): scrolls by what the animation moved since [lastValue], and
 * ends the step early when [onFrame] took new scrolls in.
 */
class ScrollCallback(
    private val lastValue: FloatHolder,
    val controller: FlingScroller,
    private val scope: ScrollingScope,
    private val onFrame: () -> Boolean,
    val variant: Int,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animation: AnimationScope<Float, AnimationVector1D>) {
        val delta = animation.value - lastValue.value
        if (!isZero(delta)) {
            controller.computeFlingDistance(scope, delta)
            lastValue.value = animation.value
        }
        if (onFrame()) animation.cancelAnimation()
    }
}

typealias BooleanProducer = BooleanHolder
