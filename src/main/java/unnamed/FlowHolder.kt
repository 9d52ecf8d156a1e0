package unnamed

import kotlinx.coroutines.flow.SharedFlow

/** A shared flow and the lock under which it is collected, one collection at a time. */
class FlowHolder(@JvmField val source: SharedFlow<Any?>) {
    @JvmField
    val lock: SuspendLock = SuspendLockImpl()
}
