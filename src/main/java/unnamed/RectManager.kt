package unnamed

import androidx.collection.MutableIntObjectMap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.node.requireLayoutCoordinates

/** The layout-rect callbacks of one Compose view, chained per layout node id. */
class RectCallbacks {
    @JvmField
    val entries = MutableIntObjectMap<RectCallback>()
}

/** Three longs per layout node; the high bits of the third are the node's flags. */
class RectList {
    @JvmField
    var data = LongArray(0)
}

class RectManager {
    @JvmField
    val callbacks = RectCallbacks()

    @JvmField
    val nodeFlags = RectList()

    @JvmField
    var dirty = false

    private val ids = ArrayList<Int>()

    /** The bounds last handed to each layout node's callbacks, by node id. */
    private val dispatched = HashMap<Int, Rect>()

    /** The index of [node]'s entry in [nodeFlags], added when it has none. */
    fun indexOf(node: LayoutNodeRef): Int {
        var position = ids.indexOf(node.id)
        if (position < 0) {
            ids.add(node.id)
            nodeFlags.data = nodeFlags.data.copyOf(ids.size * 3)
            position = ids.size - 1
        }
        return position * 3
    }

    /**
     * Once something changed, hands the callbacks of each flagged node and of each node that moved the
     * bounds (in the root) of their node, in the order they came; then clears the flags.
     */
    fun dispatch() {
        if (!dirty) return
        dirty = false
        callbacks.entries.forEachValue { head ->
            if (isFlagged(head.id) || moved(head)) {
                var callback: RectCallback? = head
                while (callback != null) {
                    if (callback.node.isAttached) {
                        val bounds = callback.node.requireLayoutCoordinates().boundsInRoot()
                        if (callback === head) dispatched[head.id] = bounds
                        @Suppress("UNCHECKED_CAST")
                        (callback.callback as (Any?) -> Any?)(bounds)
                    }
                    callback = callback.next
                }
            }
        }
        val data = nodeFlags.data
        for (slot in 2 until data.size step 3) data[slot] = data[slot] and FLAGS.inv()
    }

    private fun isFlagged(id: Int): Boolean {
        val position = ids.indexOf(id)
        return position >= 0 && nodeFlags.data[position * 3 + 2] and FLAGS != 0L
    }

    private fun moved(head: RectCallback) =
        head.node.isAttached && dispatched[head.id] != head.node.requireLayoutCoordinates().boundsInRoot()

    /** After a layout of the owner's nodes: dispatches to the nodes with callbacks that have moved. */
    fun layoutCompleted() {
        dirty = true
        dispatch()
    }

    private companion object {
        /** The two high flag bits that a registering node's entry gets. */
        val FLAGS = 0x9000000000000000uL.toLong()
    }
}

/** One callback on a layout node's rect; [next] is the following one for the same node. */
class RectCallback(
    @JvmField val requester: RectCallbacks,
    @JvmField val id: Int,
    @JvmField val node: androidx.compose.ui.Modifier.Node,
    @JvmField val callback: Function1<*, *>,
) {
    @JvmField
    var next: RectCallback? = null
}

object RectTracker {
    /** Whether [node] has been placed, and so has a rect. */
    @JvmStatic
    fun isTracked(node: LayoutNodeRef): Boolean = node.info.isPlaced
}
