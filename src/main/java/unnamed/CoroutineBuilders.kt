package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

// Coroutines under the name ImageLoadCoroutine.kt gives it, and a job's join for a compiled coroutine.
typealias CoroutineBuilders = Coroutines

/** Job.join for a compiled coroutine: Unit when the job is done, else the suspended marker. */
fun Job.join(completion: Continuation<Any?>): Any? = runSuspending(completion) { join() }

/** The same wait, under the name a launched job's caller uses. */
fun Job.awaitCompletion(completion: Continuation<Any?>): Any? = join(completion)
