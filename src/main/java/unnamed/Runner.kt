package unnamed

import kotlinx.coroutines.flow.Flow

/** The load requests a LaunchCollector runs, one after another. */
typealias Runner = Flow<Any?>
