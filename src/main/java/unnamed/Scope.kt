package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Where a LaunchCollector's source and prelude values go. */
typealias Scope = FlowCollector<Any?>
