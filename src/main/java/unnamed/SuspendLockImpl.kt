package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

/** A SuspendLock on a kotlinx Mutex: a waiting coroutine resumes once the holder unlocks. */
class SuspendLockImpl : SuspendLock {
    private val mutex = Mutex()

    val isLocked: Boolean
        get() = mutex.isLocked

    override fun lock(completion: Continuation<Any?>): Any? = runSuspending(completion) { mutex.lock() }

    fun unlock(owner: Any?) = mutex.unlock(owner)
}
