package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job

// Coroutines under the name ImageLoadCoroutine.kt gives it, and a job's join for a compiled coroutine.
typealias CoroutineBuilders = Coroutines

/** Job.join for a compiled coroutine: Unit when the job is done, else the suspended marker. */
fun Job.join(completion: ht2<Any?>): Any? = runSuspending(EmptyCoroutineContext, completion) { join() }

/** The same wait, under the name a launched job's caller uses. */
fun Job.awaitCompletion(completion: ht2<Any?>): Any? = join(completion)
