@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.Modifier

/** Holds the lazy layout's prefetch state ([prefetchState]) for the nodes below it. */
class PrefetchStateModifierNode : Modifier.Node() {
    lateinit var prefetchState: LazyLayoutPrefetchState
}
