/*
 * Runs animateColorAsState outside a composable by calling its lambda directly with the wrapped
 * Compose composer, then exposes the colour through a State that converts it on each read.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

object ColorAnimator {
    /** The colour animating to [color] over [durationMillis], read as a ColorValueHolder. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animate(color: Long, durationMillis: Int, composer: ComposerApi): State<ColorValueHolder> {
        lateinit var animated: State<Color>
        // The lambda runs right below, so animated is set before the returned State can be read.
        val content: @Composable () -> Unit = { animated = animateColorAsState(Color(color.toULong()), tween(durationMillis)) }
        (content as Any as (Composer, Int) -> Unit)((composer as ComposerImpl).composer, 0)
        return object : State<ColorValueHolder> {
            override val value: ColorValueHolder
                get() = ColorValueHolder(animated.value.value.toLong())
        }
    }
}
