/*
 * Runs load requests one at a time under a mutex. Each load publishes an ActiveRequest, holding
 * the request and its continuation, in stateFlow and suspends until something resumes it. It then
 * clears stateFlow and releases the lock, even on cancellation.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class ResourceLoader {

    val lock = Mutex()
    val stateFlow = StateValues.of(null)

    suspend fun load(x: LoadRequest): Any? {
        lock.lock()
        try {
            try {
                return suspendCancellableCoroutine<Any?> { cont ->
                    stateFlow.value = ActiveRequest(x, cont)
                }
            } finally {
                stateFlow.value = null
            }
        } finally {
            lock.unlock(null)
        }
    }

    companion object {
        suspend fun loadShort(loader: ResourceLoader, s: String): Any? =
            loader.load(
                LoadRequest(s, null, false, RequestDuration.Short)
            )
    }
}
