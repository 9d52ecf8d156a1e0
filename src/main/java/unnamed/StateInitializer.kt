/*
 * Puts the store into the initialization phase from a fresh snapshot, passing false to the
 * transition, and first clears the pending value in mode 0.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateInitializer(val mode: Int, val store: Store) {
    suspend inline fun CoroutineScope.initialize() {
        val phase = Phase.INITIALIZATION
        // Mode 0 clears the pending value before initializing.
        if(mode == 0) {
            store.pending.set(null)
        }
        val state = store.snapshot()
        store.transition(state, phase, false)
    }
}
