/*
 * A suspend lambda whose completion and arity arguments are ignored. Running it awaits
 * holder.update, which jumps to the new target elevation without animating.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Hands new [elevations] to the button's [holder]. */
@Suppress("UNUSED_PARAMETER")
class PaddingEffect(private val holder: PaddingHolder, private val elevations: PaddingValues, completion: Continuation<*>?, arity: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.update(elevations)
}
