package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/**
 * A registered instance under key [a]: [b] is true while it runs, [d] is its job and [m] the
 * channel it receives on.
 */
class oy(val a: Any, val d: Job) {
    val b = AtomicBoolean(true)
    val m = Channel<Any?>(Channel.UNLIMITED)
}
