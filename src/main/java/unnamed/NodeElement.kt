package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

// A ModifierNodeElement whose node type is left open, and that node.
typealias ElementNode = Modifier.Node
typealias NodeElement = ModifierNodeElement<ElementNode>
