package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

// Coroutine jobs under the names the files use.
typealias JobHandle = Job
typealias JobImpl = Job
typealias DeferredTask = Deferred<*>
