package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A request parked in a [RequestQueueClient]'s queue, with the caller that waits for its answer. */
class PendingRequest(
    private val continuation: CancellableContinuation<Any?>,
    private val client: RequestQueueClient,
    private val registry: ListenerRegistry,
    @JvmField val input: HandlerInput,
    @JvmField val context: HandlerContext,
) : Registration {
    /** Takes the request off the queue and resumes its caller, unless it was cancelled, with the delegate's answer. */
    fun start(scope: CoroutineScope) {
        registry.unregister(this)
        scope.launch {
            if (continuation.isActive) continuation.resumeWith(runCatching { client.delegate.handle(input, context) })
        }
    }
}
