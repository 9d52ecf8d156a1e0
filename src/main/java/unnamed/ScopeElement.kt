package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Marks a coroutine that runs inside a runScoped call, so that the calls nested in it don't report. */
open class ScopeElement : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<ScopeElement>
}

/** The mark that the outermost runScoped call adds. */
object ScopeContext : ScopeElement()
