/*
 * Collects a Compose InteractionSource and keeps a list of the interactions that have started but
 * whose matching end has not arrived. Hover exit, unfocus, press release and press cancel each
 * remove their start interaction, and any other interaction is added. After every event the
 * PaddingHolder is animated toward the newest entry still in the list.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Follows the button's [interactions] and moves its [holder]'s elevation to the latest one still going on. */
@Suppress("UNUSED_PARAMETER")
class StateEffect(private val interactions: InteractionSource, private val holder: PaddingHolder, completion: Continuation<*>?, arity: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The list is local to one collection, so a restart begins empty. Its insertion order
        // makes the last element the most recent start still going on.
        val going = mutableListOf<Interaction>()
        interactions.interactions.collect { interaction ->
            when (interaction) {
                is HoverInteraction.Exit -> going.remove(interaction.enter)
                is FocusInteraction.Unfocus -> going.remove(interaction.focus)
                is PressInteraction.Release -> going.remove(interaction.press)
                is PressInteraction.Cancel -> going.remove(interaction.press)
                else -> going.add(interaction)
            }
            // This passes null when nothing is still going. For example, Press then Release leaves
            // the list empty, while Hover Enter, Press, Release leaves the hover enter as the
            // target.
            holder.animateTo(going.lastOrNull())
        }
    }
}
