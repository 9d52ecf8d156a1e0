package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Where a LaunchCollector's loaded values go. */
typealias Sink = FlowCollector<Any?>
