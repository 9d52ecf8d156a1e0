/*
 * Adapts a Deferred Boolean into a suspending block over a CoroutineScope that waits for its
 * result, which may be null; the completion and id arguments are accepted and dropped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/** Waits for [operation]'s result. */
class DeferredBlock(
    private val operation: Deferred<Boolean?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") id: Int,
) : suspend (CoroutineScope) -> Boolean? {
    override suspend fun invoke(scope: CoroutineScope): Boolean? = operation.await()
}
