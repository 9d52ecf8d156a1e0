package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** The tasks that awaitAll waits for, and how many of them have not completed yet. */
class AwaitAllState(@JvmField val deferred: Array<DeferredTask>) {
    @JvmField
    val notCompleted = AtomicInteger(deferred.size)
}
