package unnamed

import kotlinx.coroutines.CoroutineScope

// The coroutine types under the other names that the files use.
typealias dw2 = CoroutineScope
typealias TaskScope = CoroutineScope
