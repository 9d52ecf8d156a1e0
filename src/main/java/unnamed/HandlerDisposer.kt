package unnamed

/** Removes the completion handlers of all awaitAll's nodes, when it is cancelled or done. */
class HandlerDisposer(private val nodes: Array<AwaitNode>) : (Throwable?) -> Unit {
    fun disposeAll() {
        for (node in nodes) node.handle.dispose()
    }

    override fun invoke(cause: Throwable?) = disposeAll()
}
