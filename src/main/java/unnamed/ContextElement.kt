package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Carries a ContextHolder's context in a coroutine context. */
class ContextElement(val context: Any?) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<ContextElement>
}
