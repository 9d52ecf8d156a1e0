package unnamed

/** On the main thread, registers the foreground observer, unless a later request or a registration came first. */
class MainThreadRunnable(private val requestCount: Int, @Suppress("UNUSED_PARAMETER") id: Int) : Runnable {
    override fun run() {
        if (ForegroundTracker.registered || requestCount != ForegroundTracker.requestCount) return
        ProcessLifecycle.instance.registry.addObserver(ForegroundTracker.observer)
        ForegroundTracker.registered = true
    }
}
