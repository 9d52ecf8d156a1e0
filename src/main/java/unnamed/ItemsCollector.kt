package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Adds each event to [items] and publishes the list so far to [state]. */
class ItemsCollector(
    private val items: MutableList<Any?>,
    private val state: CollectedState,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        items.add(value)
        state.items = items.toList()
    }
}
