package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A [RequestQueueClient]'s worker: builds its delegate, then hands each parked request on to it. */
class StartupCoroutine(private val client: RequestQueueClient, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        client.delegate.handler
        while (true) {
            for (request in client.pendingQueue.entries) (request as PendingRequest).start(scope)
            client.pendingQueue.awaitAdded()
        }
    }
}
