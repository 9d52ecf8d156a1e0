package unnamed

import android.view.ViewConfiguration
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import androidx.compose.ui.unit.Density
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

typealias JobHolder = Job
typealias ScrollReceiver = ScrollingScope
typealias AnimationState = androidx.compose.animation.core.AnimationState<Float, AnimationVector1D>

/** Where a wheel scroll runs: the [spec] of the scrollable, whose scroll scope is live. */
class ScrollingScope(@JvmField val spec: AnimationSpec)

/** What the scrollable does once wheel scrolling stops: [onFling] with the velocity it ended at. */
class DraggableConfig(val onFling: suspend (androidx.compose.ui.unit.Velocity) -> Unit)

class ViewConfigHolder(@JvmField val value: ViewConfiguration)

object ViewConfigCompat {
    @JvmStatic
    fun verticalScrollFactor(config: ViewConfiguration): Float = config.scaledVerticalScrollFactor

    @JvmStatic
    fun horizontalScrollFactor(config: ViewConfiguration): Float = config.scaledHorizontalScrollFactor
}

/** One axis of the wheel velocity: wheel deltas are differences, not positions. */
class AxisVelocityTracker {
    private val tracker = VelocityTracker1D(true)

    fun add(timeMillis: Long, delta: Float) = tracker.addDataPoint(timeMillis, delta)

    fun calculate(maxVelocity: Float): Float = tracker.calculateVelocity(maxVelocity)
}

class WheelVelocityTracker {
    val x = AxisVelocityTracker()
    val y = AxisVelocityTracker()
}

object AnimationStateUtils {
    /** A float animation state at [value] moving at [velocity] ([defaults]: the arguments left at their defaults). */
    @JvmStatic
    fun create(value: Float, velocity: Float, defaults: Int): AnimationState =
        androidx.compose.animation.core.AnimationState(value, velocity)
}

/** A scrollable driven by the wheel: [animationSpec] reaches it, [config] says what a fling does. */
open class DraggableBase(val animationSpec: AnimationSpec, val config: DraggableConfig, var density: Density) {
    val velocityTracker = WheelVelocityTracker()

    val isScrolling: Boolean
        get() = animationSpec.state.isScrollInProgress

    /** Runs [block] (a scroll lambda, given the scroll's scope) as the scrollable's one scroll. */
    suspend fun scroll(block: Function2<Any?, Any?, Any?>) {
        animationSpec.state.scroll {
            animationSpec.scrollScope = this
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                block(ScrollingScope(animationSpec), continuation)
            }
        }
    }

    suspend fun onFling(velocity: androidx.compose.ui.unit.Velocity) = config.onFling(velocity)
}
