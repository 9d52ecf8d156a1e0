/*
 * A base class with an overridable addAll and abstract linking hooks, plus runScoped. runScoped
 * runs a block directly if a ScopeElement is already in the context. Otherwise it runs the block
 * in ScopeContext and reports any ApiFailure result.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

abstract class ScopedRunner {
    open fun addAll(a: Member, b: Collection<Member>) {
        a.addAll(b)
    }

    abstract fun connect(a: Member, b: Member)

    abstract fun attach(a: Member)
    companion object {
        suspend fun ErrorReporter.runScoped(block: suspend () -> ApiResult<*, *>): ApiResult<*, *> {
            if (coroutineContext[ScopeElement.Key] !== null) return block()
            return withContext(ScopeContext) {
                block()
            }.also { if (it is ApiFailure) {
                report(ErrorEvent(FailureText.describe(it), it.cause)) } }
        }
    }
}
