/*
 * Drives a scroll position toward a target value held in `current`, in repeated passes that stop
 * once no pass asks for another. Each pass either scrolls the whole remaining gap through
 * `controller` or, for a large gap, scrolls one threshold-sized chunk and animates
 * `animationState` toward the target. Between passes it waits through
 * `FlingScroller.runFlingDelay`, whose Boolean result decides whether another pass runs. Locals
 * are saved into fields and `label` marks where to resume, because the body may suspend at each
 * wait or animation. `invoke` builds a fresh instance through `create` and starts it at label 0.
 */
package unnamed

import androidx.compose.animation.core.copy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body that moves [animationState] toward [current], animating steps larger than
 * [threshold] and waiting for further scroll input between steps.
 */
internal class ScrollToTargetLambda(
    val current: FloatHolder,
    val animationState: ObjectHolder<AnimationState>,
    val targetState: ObjectHolder<ScrollTarget>,
    val threshold: Float,
    val controller: FlingScroller,
    val pixelsPerStep: Float,
    val spec: ScrollSettings,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /** Duration of the last animated step, used to shorten the following wait. */
    var stepCount = 0
    var label = 0
    var scope: Any? = null
    var continuationState: BooleanProducer? = null
    var pendingState: BooleanProducer? = null

    override fun invokeSuspend(result: Any?): Any? {
        // Sentinel returned by a suspending call that did not finish at once; seeing it means this
        // body must return it too and wait to be resumed.
        val coroutine = COROUTINE_SUSPENDED
        val continuationState: BooleanProducer
        val scope: ScrollReceiver
        // Resume points: 0 is the first run, 1 follows the wait after a direct scroll, 2 follows
        // the step animation, and 3 follows the wait after that animation.
        when (label) {
            0 -> {
                CoroutineResults.throwOnFailure(result)
                scope = this.scope as ScrollReceiver
                continuationState = BooleanProducer()
                // Starting the flag at true makes the loop run at least one pass.
                continuationState.value = true
            }
            1 -> {
                val pending = pendingState!!
                continuationState = this.continuationState!!
                scope = this.scope as ScrollReceiver
                CoroutineResults.throwOnFailure(result)
                // `pendingState` was set to the same holder as `continuationState`, so the wait's
                // Boolean decides whether the loop runs again.
                pending.value = result as Boolean
            }
            2 -> {
                // Restores the animated step's duration so the following wait is shortened by it.
                val times = stepCount
                continuationState = this.continuationState!!
                scope = this.scope as ScrollReceiver
                CoroutineResults.throwOnFailure(result)
                // The flag was cleared at the top of the pass, so if it is true now the wait is
                // skipped and the loop continues at once.
                if (!continuationState.value) {
                    this.scope = scope
                    this.continuationState = continuationState
                    pendingState = continuationState
                    label = 3
                    val next = FlingScroller.runFlingDelay(
                        controller,
                        targetState,
                        current,
                        spec,
                        animationState,
                        50L - times,
                        this
                    )
                    if (next == coroutine) return coroutine
                    continuationState.value = next as Boolean
                }
            }
            3 -> {
                val continuation = pendingState!!
                continuationState = this.continuationState!!
                scope = this.scope as ScrollReceiver
                CoroutineResults.throwOnFailure(result)
                continuation.value = result as Boolean
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        while (continuationState.value) {
            continuationState.value = false
            // Signed gap between the target and the animated value; negative means the target lies
            // below the current value.
            val c = current.value - (animationState.value.value as Number).toFloat()
            var distance = Math.abs(c)
            // Small gaps, or targets marked `applyImmediately`, take the else branch and are
            // scrolled in one call.
            if (!targetState.value.applyImmediately && !(distance < threshold)) {
                // Clamps the step to the threshold and keeps the sign: threshold 100 and a gap of
                // -250 give a step of -100.
                distance = Math.signum(c) * threshold
                controller.computeFlingDistance(scope, distance)
                animationState.value = animationState.value.copy(
                    value = (animationState.value.value as Number).toFloat() + distance
                )
                val d = Math.abs(
                    current.value - (animationState.value.value as Number).toFloat()
                )
                // Continuing the example, the remaining gap is 150; with `pixelsPerStep` 10 this
                // gives 15, which is then used as the animation length in milliseconds, capped at
                // 100.
                val pixels = roundFloatToInt(d / pixelsPerStep)
                val steps = if (pixels > 100) 100 else pixels
                val counter = continuationState
                val st = animationState.value
                val cur = current.value
                val tg = targetState
                val ct = current
                val speed = timedSpec(durationMillis = steps, easing = ScrollEasing)
                val animationCallback = ScrollLambda(controller, tg, ct, spec, counter, 8)
                // Saves the locals into fields before a possible suspension, so that resume point
                // 2 can restore them; resume point 2 does not read `pendingState`, so it is
                // cleared.
                this.scope = scope
                this.continuationState = continuationState
                pendingState = null
                stepCount = steps
                label = 2
                // Holder seeded with the animation's start value and handed to the per-frame
                // callback.
                val floatHolder = FloatHolder()
                floatHolder.value = (st.value as Number).toFloat()
                val callback = ScrollCallback(floatHolder, controller, scope, animationCallback, 9)
                val animationResult = animateTo(
                    animationState = st,
                    targetValue = cur,
                    animationSpec = speed,
                    sequentialAnimation = true,
                    block = callback,
                    continuation = this
                )
                if (animationResult == coroutine) return coroutine
                // The same check as at resume point 2, for the case where the animation finished
                // without suspending.
                if (!continuationState.value) {
                    this.scope = scope
                    this.continuationState = continuationState
                    pendingState = continuationState
                    label = 3
                    val res = FlingScroller.runFlingDelay(
                        controller,
                        targetState,
                        current,
                        spec,
                        animationState,
                        50L - steps,
                        this
                    )
                    if (res == coroutine) return coroutine
                    continuationState.value = res as Boolean
                }
            } else {
                controller.computeFlingDistance(scope, c)
                this.scope = scope
                this.continuationState = continuationState
                pendingState = continuationState
                label = 1
                val next = FlingScroller.runFlingDelay(
                    controller,
                    targetState,
                    current,
                    spec,
                    animationState,
                    50L,
                    this
                )
                if (next == coroutine) return coroutine
                continuationState.value = next as Boolean
            }
        }
        // Reached only when a pass leaves the flag false.
        return Unit
    }

    /**
     * Copies the captured settings into a new instance and stores the receiver in `scope`, which
     * resume point 0 casts back.
     */
    override fun create(obj: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val item = ScrollToTargetLambda(
            current = current,
            animationState = animationState,
            targetState = targetState,
            threshold = threshold,
            controller = controller,
            pixelsPerStep = pixelsPerStep,
            spec = spec,
            completion = completion
        )
        item.scope = obj
        return item
    }

    /**
     * Each call starts a separate run from resume point 0, with `Unit` as the first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(obj = p1 as ScrollReceiver, completion = p2 as Continuation<Any?>) as ScrollToTargetLambda).invokeSuspend(
            result = Unit
        )
    }
}
