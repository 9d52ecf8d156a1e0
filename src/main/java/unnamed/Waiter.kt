package unnamed

import kotlinx.coroutines.CompletableDeferred

/** One pending wait: completed with a value or failed with an error; await() suspends until then. */
class Waiter {
    private val result = CompletableDeferred<Any?>()

    fun complete(value: Any?) {
        result.complete(value)
    }

    fun fail(error: Throwable) {
        result.completeExceptionally(error)
    }

    suspend fun await(): Any? = result.await()
}
