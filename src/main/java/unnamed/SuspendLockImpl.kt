package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.sync.Mutex

/** A SuspendLock on a kotlinx Mutex: a waiting coroutine resumes once the holder unlocks. */
class SuspendLockImpl : SuspendLock {
    private val mutex = Mutex()

    val isLocked: Boolean
        get() = mutex.isLocked

    override fun lock(completion: ht2<Any?>): Any? = runSuspending(EmptyCoroutineContext, completion) { mutex.lock() }

    fun unlock(owner: Any?) = mutex.unlock(owner)
}
