package unnamed

/** Kind 7: the scaffold's error callback; an error needs nothing more here. */
class ErrorLambda(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(error: Any?, detail: Any?): Any? = Unit
}
