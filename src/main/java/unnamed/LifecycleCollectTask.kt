/*
 * Acts as a suspend function of a MutableState. Each time the lifecycle reaches the given state,
 * it collects the flow and writes each emitted value into that state, and repeatOnLifecycle
 * cancels the collection when the lifecycle drops below that state. invoke runs the stored block
 * in the caller's coroutine.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Collects [stream] into the state it is invoked with while [lifecycle] is at least [state],
 * on [context] unless that is empty.
 */
class LifecycleCollectTask(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val context: CoroutineContext,
    private val stream: Flow<Any?>,
    continuation: Continuation<*>?,
    arity: Int,
) : (MutableState<Any?>, Continuation<Unit>) -> Any? {
    private val block: suspend (MutableState<Any?>) -> Unit = { holder ->
        lifecycle.repeatOnLifecycle(state) {
            // With an empty context the flow is collected in repeatOnLifecycle's own coroutine;
            // otherwise withContext moves the collection and the state writes to the given
            // context.
            if (context == EmptyCoroutineContext) {
                stream.collect { holder.value = it }
            } else {
                withContext(context) { stream.collect { holder.value = it } }
            }
        }
    }

    /**
     * The block starts right away in the caller's continuation, with no dispatch, and returns
     * either COROUTINE_SUSPENDED or its result.
     */
    override fun invoke(holder: MutableState<Any?>, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(holder, continuation)
}
