package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation

/** The registry of running instances, by key. */
class InstanceRegistry {
    val instances = ConcurrentHashMap<Any, RegisteredInstance>()

    /** Registers [entry] under its key; it does not suspend. */
    fun register(entry: RegisteredInstance, completion: Continuation<Any?>): Any? {
        instances[entry.key] = entry
        return Unit
    }
}
