package unnamed

import androidx.compose.ui.Modifier

typealias NodeSource = Any

/** Holds the source state its element gives it. */
class SourceNode : Modifier.Node() {
    lateinit var source: NodeSource
}
