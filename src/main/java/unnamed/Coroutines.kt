package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launching a coroutine from Java: a null context or start takes the default. */
object Coroutines {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** withContext for a compiled coroutine: the block's result, now or once it resumes, goes to [completion]. */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?, completion: Continuation<Any?>): Any? =
        runSuspending(completion) { kotlinx.coroutines.withContext(context, block) }
}
