package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** Counts the permits still available out of [permits]. */
class PermitCounter(permits: Int) {
    val available = AtomicInteger(permits)
}
