package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Walks the list from source and suspends in scope.c with the u0 child of each i02 node. The walk
 * starts at list.k() and stops on reaching list itself.
 */
class CollectLinkedListCoroutine(
    completion: Continuation<Any?>?,
    val source: cr6,
) : xta(2, completion), Function2<Any?, Any?, Any?> {
    var currentNode: i02? = null
    var savedOuter: Int = 0
    var savedInner: Int = 0
    var label: Int = 0
    var scope: Any? = null
    var list: is8? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val coroutine = CollectLinkedListCoroutine(completion, source)
        coroutine.scope = value
        return coroutine
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as phb, p2 as Continuation<Any?>) as CollectLinkedListCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope as phb
        val label = this.label
        val suspended = COROUTINE_SUSPENDED
        val outer: Int
        val inner: Int
        val list: is8?
        var node: xn7
        if (label != 0) {
            if (label == 1) {
                CoroutineResults.throwOnFailure(result)
                return Unit
            }
            if (label != 2) {
                CoroutineLog.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resumes the walk after the node that was yielded last
            inner = savedInner
            outer = savedOuter
            val previous = currentNode
            list = this.list
            CoroutineResults.throwOnFailure(result)
            // currentNode is non-null here because it is set before label becomes 2.
            node = previous!!.l()
        } else {
            CoroutineResults.throwOnFailure(result)
            val head = source.O()
            // A head that is itself an i02 passes only its child, and the resume at label 1 ends
            // the walk.
            if (head is i02) {
                val child = head.u0
                this.label = 1
                scope.c(this, child)
                return suspended
            }
            // A head that is neither i02 nor yc6, or a yc6 without a list, yields nothing.
            if (head !is yc6) {
                return Unit
            }
            list = head.d()
            if (list == null) {
                return Unit
            }
            node = list.k() as xn7
            outer = 0
            inner = 0
        }
        while (node != list) {
            if (node is i02) {
                val child = node.u0
                // Walk state goes into fields before suspending so that label 2 continues from the
                // next node.
                this.scope = scope
                this.list = list
                currentNode = node
                savedOuter = outer
                savedInner = inner
                this.label = 2
                scope.c(this, child)
                return suspended
            }
            node = node.l()
        }
        return Unit
    }
}
