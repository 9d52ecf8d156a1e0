/*
 * Turns pointer scroll events into an animated scroll followed by a fling. Targets carry two
 * floats packed into one Long, x in the high 32 bits and y in the low 32. shouldFlingOnRelease
 * scales the summed event deltas and queues a ScrollTarget on velocityChannel when the state can
 * scroll that way. animateFling merges the queued targets and feeds each one to the velocity
 * tracker. It then runs ScrollToTargetLambda through scroll and calls onFling. runFlingDelay waits
 * a bounded time for the next queued target and restarts the distance and animation state from it.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

class FlingScroller(
    spec:          AnimationSpec,
    val           viewConfigHolder: ViewConfigHolder,
    config:        DraggableConfig,
    density:       Density
) : DraggableBase(spec, config, density) {

    var flingJob:     JobHolder?                      = null
    /**
     * Because the channel is unlimited, trySend in shouldFlingOnRelease does not fail for lack of
     * room, only when the channel is closed.
     */
    val velocityChannel: Channel<ScrollTarget> =
        Channel(capacity = Channel.UNLIMITED)

    companion object {

        // The holders are mutable, so the scroll lambda can change the distance, state and target
        // in place while it runs.
        suspend fun animateFling(
            scroller:      FlingScroller,
            spec:          AnimationSpec,
            initial:       ScrollTarget,
            scrollFactor:  Float,
            maxVelocity:   Float
        ) {
            val   tracker        = scroller.velocityTracker
            val   scrollDistance = FloatHolder()
            val   target         = ObjectHolder(initial)

            // Both axes are recorded at the same timestamp.
            tracker.x.add(initial.timeMillis, Float.fromBits((initial.delta shr 32).toInt()))
            tracker.y.add(initial.timeMillis, Float.fromBits((initial.delta and 0xFFFFFFFFL).toInt()))

            sumOfFlow(scroller.velocityChannel)?.let {
                tracker.x.add(it.timeMillis, Float.fromBits((it.delta shr 32).toInt()))
                tracker.y.add(it.timeMillis, Float.fromBits((it.delta and 0xFFFFFFFFL).toInt()))
                // A burst of queued targets is merged through ScrollTarget.plus into one target,
                // so it becomes one distance.
                target.value = (target.value as ScrollTarget) + it
            }

            val targetVal = target.value as ScrollTarget
            scrollDistance.value = spec.get(spec.distance(targetVal.delta))

            // A zero distance returns early, so neither scroll nor onFling runs.
            if (isZero(scrollDistance.value)) return

            val animationState = ObjectHolder(
                AnimationStateUtils.create(                           0f,
                                                        0f,
                                                        30
                )
            )

            scroller.scroll(
                ScrollToTargetLambda(scrollDistance, animationState, target, scrollFactor, scroller, maxVelocity, spec, null)
            )

            // Float.MAX_VALUE is passed as the limit, so the tracker does not cap the result. 0L
            // means both axes have +0f bits.
            var velocity = packFloats(
                tracker.x.calculate(Float.MAX_VALUE),
                tracker.y.calculate(Float.MAX_VALUE)
            )
            // No tracked velocity: derive one from the remaining distance, capped by maxVelocity
            if (velocity == 0L) {
                // For example, a distance of 300 with maxVelocity 10 gives min(3, 10) = 3, which
                // is then multiplied by spec.sign of the distance's sign and by 1000.
                val flingVel = min(abs(scrollDistance.value) / 100f, maxVelocity)
                val signFactor = spec.sign(Math.signum(scrollDistance.value))
                val scaledVelocity = flingVel * signFactor * 1000f
                // Only the axis of spec.orientation gets the velocity, and the other axis stays 0.
                velocity = when {
                    scaledVelocity == 0f -> 0L
                    spec.orientation == Orientation.Horizontal -> packFloats(scaledVelocity, 0f)
                    else -> packFloats(0f, scaledVelocity)
                }
            }
            scroller.onFling(Velocity(velocity))
        }


        // Returns false for a negative timeout, when nothing arrives in time, or when the new
        // distance is zero. The new target replaces the old one instead of adding to it and keeps
        // only prev's applyImmediately.
        suspend fun runFlingDelay(
            scroller:        FlingScroller,
            target:          ObjectHolder<ScrollTarget>,
            distance:        FloatHolder,
            spec:            AnimationSpec,
            animationState:  ObjectHolder<AnimationState>,
            timeoutMillis:   Long
        ): Boolean {
            if (timeoutMillis < 0) return false
            val next = withTimeoutOrNull(timeoutMillis) { scroller.velocityChannel.receive() } ?: return false
            val prev = target.value as ScrollTarget
            target.value = ScrollTarget(next.delta, next.timeMillis, prev.applyImmediately)
            // Uses spec.offset here, while animateFling uses spec.get.
            distance.value = spec.offset(spec.distance(next.delta))
            animationState.value = AnimationStateUtils.create(0f, 0f, 30)
            val tracker = scroller.velocityTracker
            tracker.x.add(next.timeMillis, Float.fromBits((next.delta shr 32).toInt()))
            tracker.y.add(next.timeMillis, Float.fromBits((next.delta and 0xFFFFFFFFL).toInt()))
            return !isZero(distance.value)
        }

        // Drains every target already queued and merges them into one
        fun sumOfFlow(                channel: Channel<ScrollTarget>
        ): ScrollTarget? {
            val receiveNext = { channel.tryReceive().getOrNull() }
            val items = iterator {
                while (true) {
                    yield(receiveNext() ?: break)
                }
            }
            var acc: ScrollTarget? = null
            for (item in items) {
                acc = if (acc == null) item else acc + item
            }
            return acc
        }

    }

    /**
     * Signs delta through spec and converts it to an offset, then scrolls it through the scope's
     * spec with argument 1. It returns what performScroll produced, turned back into a scalar
     * distance.
     */
    fun   computeFlingDistance(
        scope:      ScrollingScope,
        delta:      Float
    ): Float {
        val   spec      = animationSpec
        val   rawDist   = spec.toOffset(spec.sign(delta))

        val   target    = scope.spec
        val   scrolled  = target.performScroll(target.scrollScope, rawDist, 1)

        return spec.get(spec.distance(scrolled))
    }

    fun shouldFlingOnRelease(
        event: ResolveResult
    ): Boolean {
        val density    = this.density
        val viewConfig = viewConfigHolder.value
        val sdkInt     = Build.VERSION.SDK_INT

        // Per-axis scroll factors, with a 64dp fallback on older platforms
        val verticalFactor = if (sdkInt > 26) ViewConfigCompat.verticalScrollFactor(viewConfig) else with(density) { 64f.dp.toPx() }
        val verticalScale     = -verticalFactor
        val horizontalFactor  = if (sdkInt > 26) ViewConfigCompat.horizontalScrollFactor(viewConfig) else with(density) { 64f.dp.toPx() }
        val horizontalScale     = -horizontalFactor

        // Folds every change's packed scrollDelta with plus, starting from 0L.
        val accumulated = event.changes.fold(0L) { acc, change ->
            plus(acc, change.scrollDelta)
        }

        // The negated factors flip the direction: an x delta of 1 with a 64px factor gives -64.
        val x = Float.fromBits((accumulated shr 32).toInt()) * horizontalScale
        val y = Float.fromBits((accumulated and 0xFFFFFFFFL).toInt()) * verticalScale

        val vel = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)

        val spec = animationSpec
        val offsetVal = spec.offset(spec.distance(vel))

        // A positive offset needs canScrollForward, a negative one canScrollBackward, and a zero
        // offset never qualifies.
        val exceedsThreshold = offsetVal != 0f &&
                if (offsetVal > 0f) spec.state.canScrollForward else spec.state.canScrollBackward

        // Returns whether the target was queued. Otherwise it reports isScrolling, so an ongoing
        // scroll still counts as handled.
        return if (exceedsThreshold) {
            val target = ScrollTarget(vel, event.changes.first().uptimeMillis, false)
            velocityChannel.trySend(target).isSuccess
        } else {
            isScrolling
        }
    }

}
