package unnamed

/** Kind 0: the scaffold's click callback; a click needs nothing more here. */
class ClickLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = Unit
}
