package unnamed

import android.util.Log
import expo.modules.core.interfaces.services.EventEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

// The classes that CapturePipelineContinuation's camera and polling functions use.

object CameraLogs {
    fun isDebugEnabled(tag: String): Boolean = Log.isLoggable(tag, Log.DEBUG)
}

object PipelineTasks {
    /** Waits until every task (a Deferred) has finished; a failed one throws. */
    suspend fun awaitAll(tasks: List<*>) {
        tasks.map { it as Deferred<*> }.awaitAll()
    }
}

fun interface PostCaptureHandler {
    fun handle(requestId: Int)
}

/** A controller polled by runWithTimeout: its settings hold a ControllerSettings. */
interface TaskController {
    val settings: StateFlow<Any?>

    /** One poll in [scope]; true once the controller is done. */
    fun poll(scope: CoroutineScope): Boolean
}

class ControllerSettings(val dispatcher: CoroutineDispatcher)

/** One poll of [controller] in [scope]. */
class ControllerTask(val scope: CoroutineScope, val controller: TaskController, val variant: Int) : () -> Boolean {
    override fun invoke(): Boolean = controller.poll(scope)
}

object Polling {
    /** Runs [task] on [dispatcher] every [intervalMillis] until it is done; false if [timeoutMillis] passes first. */
    suspend fun run(task: () -> Boolean, timeoutMillis: Int, intervalMillis: Int, dispatcher: CoroutineDispatcher): Boolean =
        withContext(dispatcher) {
            withTimeoutOrNull(timeoutMillis.toLong()) {
                while (!task()) delay(intervalMillis.toLong())
                true
            } ?: false
        }
}

/** Holds the event that emitPayload emits. */
class EventSource(val payload: EventEmitter.Event) {
    /** The events the source sends, each handed to its collectors as it comes. */
    val events = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 64)
}
