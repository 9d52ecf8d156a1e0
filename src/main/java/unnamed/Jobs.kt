package unnamed

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi

object Jobs {
    /** Calls [handler] once [job] completes (at once if [invokeImmediately] and it already has). */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun attachHandler(job: JobImpl, invokeImmediately: Boolean, handler: (Throwable?) -> Unit): DisposableHandle =
        job.invokeOnCompletion(onCancelling = false, invokeImmediately = invokeImmediately, handler = handler)
}
