package unnamed

/** The context a ScopedWaiter serves and the dispatchers it runs on. */
class ContextHolder(val context: Any?, val dispatchers: DispatcherSet)
