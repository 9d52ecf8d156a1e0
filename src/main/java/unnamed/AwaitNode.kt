package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Waits for one task of awaitAll: the first failure resumes [continuation] with its exception, the
 * last completion with the list of all results.
 */
class AwaitNode(private val state: AwaitAllState, private val continuation: CancellableContinuation<Any?>) : (Throwable?) -> Unit {
    lateinit var handle: DisposableHandle
    private var disposer: HandlerDisposer? = null

    fun setDisposer(disposer: HandlerDisposer) {
        this.disposer = disposer
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            if (continuation.isActive) {
                continuation.resumeWithException(cause)
                disposer?.disposeAll()
            }
        } else if (state.notCompleted.decrementAndGet() == 0) {
            continuation.resume(state.deferred.map { it.getCompleted() })
        }
    }
}
