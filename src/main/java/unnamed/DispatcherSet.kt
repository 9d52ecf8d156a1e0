package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatcher a ContextHolder's work runs on. */
class DispatcherSet(val dispatcher: CoroutineDispatcher)
