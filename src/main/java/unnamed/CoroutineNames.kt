package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The names ImageLoadCoroutine.kt gives the coroutine types: a suspend lambda, its continuation, a
// scope, a launched job and a failed result.
typealias CoroutineLambda = SuspendLambda
typealias CoroutineContinuation = Continuation<Any?>
typealias CoroutineScopeHandle = CoroutineScope
typealias LaunchedJob = kotlinx.coroutines.Job
typealias ResultFailure = FailureResult
