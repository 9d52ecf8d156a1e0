package unnamed

import java.util.WeakHashMap

object Owners {
    private val views = WeakHashMap<Any, OwnerView>()

    /** The owner of [layoutNode], with what it keeps for its layout nodes. */
    @JvmStatic
    fun of(layoutNode: LayoutNodeRef): Any = synchronized(views) { views.getOrPut(layoutNode.owner) { OwnerView(layoutNode.owner) } }
}

/** What a Compose view keeps for its layout nodes: the rects that callbacks follow, checked after each layout. */
class OwnerView(owner: Any) {
    @JvmField
    val rectManager = RectManager()

    init {
        LayoutNodes.afterEachLayout(owner) { rectManager.layoutCompleted() }
    }
}
