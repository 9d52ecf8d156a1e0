package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The coroutine types under the other names that the files use.
typealias dw2 = CoroutineScope
typealias TaskScope = CoroutineScope

// The names ImageLoadCoroutine.kt gives them: a suspend lambda, its continuation, a scope, a
// launched job and a failed result.
typealias CoroutineLambda = SuspendLambda
typealias CoroutineContinuation = Continuation<Any?>
typealias CoroutineScopeHandle = CoroutineScope
typealias LaunchedJob = kotlinx.coroutines.Job
typealias ResultFailure = FailureResult
