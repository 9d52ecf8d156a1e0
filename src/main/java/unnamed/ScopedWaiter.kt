/*
 * Launches launchWaiter in its own scope built from the holder's dispatcher and context.
 * awaitTimeout registers a Waiter in pendingWaits while it waits, and close cancels the scope.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class ScopedWaiter(
    ctxHolder: ContextHolder,
    label:     String
) : AutoCloseable {
    val scope        = CoroutineScope(ctxHolder.dispatchers.dispatcher + ContextElement(ctxHolder.context))
    val pendingWaits = CopyOnWriteArrayList<Waiter>()

    init {
        scope.launch { launchWaiter(ctxHolder, label, this@ScopedWaiter) }
    }

    suspend fun awaitTimeout(
        timeout: Long
    ): Boolean {
        val w = Waiter()
        pendingWaits.add(w)
        try {
            // True only if await finishes before the timeout. The finally block removes the waiter
            // on timeout and on cancellation.
            return withTimeoutOrNull(timeout) { w.await() } != null
        } finally {
            pendingWaits.remove(w)
        }
    }

    override fun close() = scope.cancel()
}
