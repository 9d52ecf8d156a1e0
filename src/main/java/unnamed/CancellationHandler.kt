package unnamed

/** Run when a parked request is cancelled: its registration leaves the registry. */
class CancellationHandler(private val registry: ListenerRegistry, private val kind: Int, private val registration: Registration) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = registry.unregister(registration)
}
