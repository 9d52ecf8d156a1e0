package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Walks the list from source and suspends in scope.yieldValue with the child job of each
 * ChildHandleNode. The walk starts at list.firstNode and stops on reaching list itself.
 */
class CollectLinkedListCoroutine(
    completion: Continuation<Any?>?,
    val source: JobStateSource,
) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var currentNode: ChildHandleNode? = null
    var savedOuter: Int = 0
    var savedInner: Int = 0
    var label: Int = 0
    var scope: Any? = null
    var list: NodeList? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val coroutine = CollectLinkedListCoroutine(completion, source)
        coroutine.scope = value
        return coroutine
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as SequenceBuilderScope, p2 as Continuation<Any?>) as CollectLinkedListCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope as SequenceBuilderScope
        val label = this.label
        val suspended = COROUTINE_SUSPENDED
        val outer: Int
        val inner: Int
        val list: NodeList?
        var node: LinkedListNode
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
            node = previous!!.nextNode
        } else {
            CoroutineResults.throwOnFailure(result)
            val head = source.state
            // A ChildHandleNode head passes only its child, and the resume at label 1 ends
            // the walk.
            if (head is ChildHandleNode) {
                val child = head.childJob
                this.label = 1
                scope.yieldValue(this, child)
                return suspended
            }
            // Any other head, or an IncompleteJobState without a list, yields nothing.
            if (head !is IncompleteJobState) {
                return Unit
            }
            list = head.list
            if (list == null) {
                return Unit
            }
            node = list.firstNode
            outer = 0
            inner = 0
        }
        while (node != list) {
            if (node is ChildHandleNode) {
                val child = node.childJob
                // Walk state goes into fields before suspending so that label 2 continues from the
                // next node.
                this.scope = scope
                this.list = list
                currentNode = node
                savedOuter = outer
                savedInner = inner
                this.label = 2
                scope.yieldValue(this, child)
                return suspended
            }
            node = node.nextNode
        }
        return Unit
    }
}
