package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.Channel

/** The registrations held, in the order they came; [awaitAdded] waits for the next one. */
class ListenerList(@Suppress("UNUSED_PARAMETER") initialCapacity: Int) {
    @JvmField
    val entries: MutableList<Registration> = CopyOnWriteArrayList()
    private val added = Channel<Unit>(Channel.CONFLATED)

    fun add(registration: Registration) {
        entries.add(registration)
        added.trySend(Unit)
    }

    suspend fun awaitAdded() {
        added.receive()
    }
}
