package unnamed

/** Kind 29: the scaffold's result callback; a result needs nothing more here. */
class ResultLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = Unit
}
