package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp

/**
 * A floating action button's shadow elevation (dp): [start] at rest, [top] pressed, [bottom] focused,
 * [end] hovered, animated to the one its latest interaction calls for.
 */
class PaddingHolder(@JvmField var start: Float, @JvmField var top: Float, @JvmField var bottom: Float, @JvmField var end: Float) {
    @JvmField
    val animatable = Animatable(Dp(start), Dp.VectorConverter)

    private var interaction: Interaction? = null

    fun currentElevation(): Float = animatable.value.value

    /** Takes the [elevations] and moves to the one for the current interaction at once. */
    suspend fun update(elevations: PaddingValues) {
        start = elevations.start
        top = elevations.top
        bottom = elevations.bottom
        end = elevations.end
        animatable.snapTo(Dp(target()))
    }

    /** Animates to the elevation for [latest], the interaction still going on (null: at rest). */
    suspend fun animateTo(latest: Interaction?) {
        interaction = latest
        animatable.animateTo(Dp(target()), tween(durationMillis = 90))
    }

    private fun target(): Float = when (interaction) {
        is PressInteraction.Press -> top
        is FocusInteraction.Focus -> bottom
        is HoverInteraction.Enter -> end
        else -> start
    }
}
