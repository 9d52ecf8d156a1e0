package unnamed

import java.util.concurrent.atomic.AtomicReference

/** A store: its pending value, and the state and phase of its last transition. */
class Store {
    /** The state of the store's session load. */
    @JvmField
    val state = StateSlot()
    val pending = AtomicReference<Any?>()
    var current: Any? = null
        private set
    var phase: Phase? = null
        private set

    /** The pending value as it is now. */
    fun snapshot(): Any? = pending.get()

    fun transition(state: Any?, phase: Phase, notify: Boolean) {
        current = state
        this.phase = phase
    }
}
