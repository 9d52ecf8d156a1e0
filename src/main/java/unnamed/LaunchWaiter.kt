package unnamed

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The waiter loop of [waiter]: each time its dispatcher gives it a turn, it completes every
 * pending wait, so a wait ends once that dispatcher is running.
 */
suspend fun launchWaiter(ctxHolder: ContextHolder, label: String, waiter: ScopedWaiter) {
    withContext(CoroutineName(label)) {
        while (true) {
            for (pending in waiter.pendingWaits) {
                pending.complete(Unit)
            }
            delay(10)
        }
    }
}
