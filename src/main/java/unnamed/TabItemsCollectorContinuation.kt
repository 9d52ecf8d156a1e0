package unnamed

import kotlinx.coroutines.CoroutineScope

// Collects the source's events into a fresh list; kind selects how the collector handles them.
internal suspend fun CoroutineScope.tabItemsCollectorContinuation(
  source: EventSource,
  state: CollectedState,
  kind: Int,
) {
  // Each call starts a new list, so items never carry over between collections.
  val items = ArrayList<Any?>()
  source.events.collect(ItemsCollector(items, state, kind))
}
