package unnamed

import kotlinx.coroutines.flow.Flow

/** The values a LaunchCollector keeps collecting into its scope. */
typealias Source = Flow<Any?>
