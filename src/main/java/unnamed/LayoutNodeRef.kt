package unnamed

import androidx.compose.ui.layout.LayoutInfo

/** A layout node: its [id], the node itself and the owner (the Compose view) it belongs to. */
class LayoutNodeRef(@JvmField val id: Int, @JvmField val info: LayoutInfo, @JvmField val owner: Any)
