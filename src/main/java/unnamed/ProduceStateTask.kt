/*
 * A two-argument effect lambda that runs producer as a suspending function on holder, within the
 * coroutine given as its continuation.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The effect that runs a state producer [producer] on its [holder]. */
class ProduceStateTask(
    private val producer: (MutableState<Any?>, Continuation<Unit>) -> Any?,
    private val holder: MutableState<Any?>,
    continuation: Continuation<*>?,
    arity: Int,
) : (Any?, Continuation<Unit>) -> Any? {
    /**
     * A suspend function takes an extra Continuation when compiled, which is producer's declared
     * shape, so it can be cast to a suspending one-argument function.
     */
    private val block: suspend () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        (producer as suspend (MutableState<Any?>) -> Unit)(holder)
    }

    /**
     * Starts block in the given continuation without an interceptor; it returns
     * COROUTINE_SUSPENDED if the producer suspends, and otherwise its result.
     */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation)
}
