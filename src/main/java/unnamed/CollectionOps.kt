/*
 * Holds companion helpers for awaiting groups of jobs and for registering a bring-into-view
 * callback on a layout node. awaitAll starts each deferred and attaches to it an AwaitNode that
 * shares one AwaitAllState and the continuation. All the nodes are linked to one HandlerDisposer
 * so they can be removed together. bringIntoView appends a RectCallback to the manager's per-node
 * chain and flags the node's entry if it is tracked. It then marks the manager dirty and
 * dispatches.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class CollectionOps {
    companion object {
        /**
         * An empty collection returns an empty list at once without suspending. Otherwise the
         * result is whatever value the nodes resume cont with.
         */
        suspend fun Collection<DeferredTask>.awaitAll(): Any? {
            if (isEmpty()) return emptyList<Any?>()
            val deferred = toTypedArray()
            val awaitAllState = AwaitAllState(deferred)
            return suspendCancellableCoroutine<Any?> { cont ->
                val nodes = Array(deferred.size) { i ->
                    val item = deferred[i]
                    (item as JobImpl).start()
                    AwaitNode(awaitAllState, cont).also { it.handle = Jobs.attachHandler(item, true, it) }
                }
                val disposer = HandlerDisposer(nodes)
                for (node in nodes) {
                    // Each node receives the shared disposer only after every handle has been
                    // attached.
                    node.setDisposer(disposer)
                }
                // If a handler already resumed the continuation during attachment, all handlers
                // are removed now. Otherwise their removal is tied to cancellation.
                if (cont.isCompleted) {
                    disposer.disposeAll()
                } else {
                    cont.invokeOnCancellation(disposer)
                }
            }
        }

        suspend fun Collection<JobHandle>.forEachSuspend() {
            // Joins the jobs one at a time in iteration order and returns after the last one
            // finishes.
            for (n in this) n.join()
        }

        fun bringIntoView(
            modifierNode: Modifier.Node,
            callback: Function1<*, *>,
        ): RectCallback {
            val layoutNode = LayoutNodes.of(modifierNode)

            val id = layoutNode.id

            val rectManager = (Owners.of(layoutNode) as OwnerView).rectManager

            val requester = rectManager.callbacks

            val list = requester.entries

            val holder = RectCallback(
                requester,
                id,
                modifierNode,
                callback
            )

            // entries keeps one head per node id, and the first callback for an id becomes that
            // head. Later callbacks go on the tail; for example, a third callback walks from the
            // head to the second callback and links itself there.
            var linkedHolders = list.get(id)
            if (linkedHolders === null) {
                list.set(id, holder)
                linkedHolders = holder
            }

            var last = linkedHolders as RectCallback
            if (last !== holder) {
                while (true) {
                    val next = last.next ?: break
                    last = next
                }
                last.next = holder
            }

            val node = LayoutNodes.of(modifierNode.node)

            if (RectTracker.isTracked(node)) {
                val layoutNodes = rectManager.nodeFlags

                val index = rectManager.indexOf(node)

                val longArray = layoutNodes.data as LongArray
                val slot = index + 2
                val value = longArray[slot]

                // Set the two high flag bits of this node's entry.
                longArray[slot] = (value and 0x6FFFFFFFFFFFFFFFuL.toLong()) or 0x9000000000000000uL.toLong()
            }

            // Dispatch runs only after the chain and the flags have been updated.
            rectManager.dirty = true

            rectManager.dispatch()

            return holder
        }
    }
}
