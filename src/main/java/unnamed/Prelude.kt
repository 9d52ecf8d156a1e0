package unnamed

import kotlinx.coroutines.flow.Flow

/** Values a LaunchCollector collects into its scope beside its source. */
typealias Prelude = Flow<Any?>
