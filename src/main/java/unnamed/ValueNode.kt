package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

typealias NodeValue = Any

/** Holds the value its element gives it; [invalidate] draws it again. */
class ValueNode(var value: NodeValue) : Modifier.Node(), DrawModifierNode {
    override fun ContentDrawScope.draw() = drawContent()

    fun invalidate() = invalidateDraw()
}
