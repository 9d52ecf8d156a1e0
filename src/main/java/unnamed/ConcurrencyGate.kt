/*
 * Wraps a coroutine Mutex with a suspending entry point and a non-waiting one. It also holds a
 * permit counter, which availablePermits reads, and a growable buffer exposed as tracker.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ConcurrencyGate(name: String) {

    private val mutex = Mutex()

    private val permits = PermitCounter(4)

    val tracker = GrowableBuffer(2, FixedBufferGrowth(2, null, 5))

    val availablePermits: Int?
        get() = permits.available.get()

    suspend fun <R> withMutex(block: suspend () -> R): R = mutex.withLock { block() }

    // Passes whether the lock was free; unlocks afterwards only when it was taken here.
    suspend fun <R> withTryLock(action: suspend (Boolean) -> R): R {
        val acquired = mutex.tryLock()
        return try {
            action(acquired)
        } finally {
            // Only a lock taken by this call is released, so a lock held by another caller is left
            // alone.
            if (acquired) {
                mutex.unlock()
            }
        }
    }
}
