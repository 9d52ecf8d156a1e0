package unnamed

import kotlin.coroutines.Continuation

/** A lock that a compiled coroutine takes: lock gives Unit once held, or the suspended marker until it is. */
interface SuspendLock {
    fun lock(completion: Continuation<Any?>): Any?
}
