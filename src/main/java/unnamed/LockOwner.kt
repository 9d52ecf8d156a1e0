package unnamed

/** Holds the lock under which its blocks run one at a time. */
open class LockOwner {
    @JvmField
    val mutex: SuspendLock = SuspendLockImpl()
}
