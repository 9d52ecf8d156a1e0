package unnamed

import androidx.activity.BackEventCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// The coroutine side of BackCallbackController: the channel of back events and the job that hands
// them to its onBack handler as a flow.

/** Where back events are sent. */
interface EventSender {
    fun trySend(event: BackEventCompat): Boolean

    companion object {
        /** Ends the events: the handler's flow completes. */
        @JvmStatic
        fun close(sender: EventSender) {
            (sender as BackEventChannel).channel.close()
        }
    }
}

/** A channel of back events. */
class BackEventChannel(@JvmField val channel: Channel<BackEventCompat>) : EventSender {
    override fun trySend(event: BackEventCompat): Boolean = channel.trySend(event).isSuccess

    /** Cancels the events: the handler's flow throws [cause]. */
    fun cancelWith(cause: CancellationException, unused: Boolean) = channel.cancel(cause)
}

object ChannelFactory {
    /** A channel of [capacity] (as Channel's constants give it); bit 2 of [defaults] leaves out [onUndelivered]. */
    @JvmStatic
    fun create(capacity: Int, overflow: BufferOverflow, onUndelivered: ((BackEventCompat) -> Unit)?, defaults: Int): BackEventChannel =
        BackEventChannel(Channel(capacity, overflow, if (defaults and 4 != 0) null else onUndelivered))
}

/** A launched job. */
interface TaskHandle {
    fun cancel(cause: CancellationException?)

    fun isFinished(): Boolean
}

class LaunchedTask(@JvmField val job: Job) : TaskHandle {
    override fun cancel(cause: CancellationException?) = job.cancel(cause)

    override fun isFinished(): Boolean = job.isCompleted
}

object CoroutineLauncher {
    /** Launches [block] in [scope]; bits 0 and 1 of [defaults] leave out [context] and [start]. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int): LaunchedTask =
        LaunchedTask(
            scope.launch(
                if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
                if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
                block,
            ),
        )
}

/** The back job: runs the controller's onBack with the events of its channel as a flow. */
class SuspendBlock(private val owner: BackCallbackController, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val events = owner.backChannel ?: return
        (owner.onBack as suspend (Flow<BackEventCompat>) -> Unit).invoke(events.channel.consumeAsFlow())
    }
}

/** The onBack a controller starts with: takes the events and does nothing with them. */
class DefaultHandler(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Flow<BackEventCompat>) -> Unit {
    override suspend fun invoke(events: Flow<BackEventCompat>) {
        events.collect {}
    }
}
