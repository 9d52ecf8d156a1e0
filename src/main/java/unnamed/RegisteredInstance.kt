package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/**
 * A registered instance under [key]: [running] is true while it runs, [job] is its job and
 * [channel] the channel it receives on.
 */
class RegisteredInstance(val key: Any, val job: Job) {
    val running = AtomicBoolean(true)
    val channel = Channel<Any?>(Channel.UNLIMITED)
}
