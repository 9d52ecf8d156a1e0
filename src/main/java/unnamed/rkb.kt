package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation

/** The registry of running instances, by key. */
class rkb {
    val a = ConcurrentHashMap<Any, oy>()

    /** Registers [entry] under its key; it does not suspend. */
    fun b(entry: oy, completion: Continuation<Any?>): Any? {
        a[entry.a] = entry
        return Unit
    }
}
