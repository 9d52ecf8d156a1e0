package unnamed

object NameMatcher {
    /** Whether two keys name the same item. */
    @JvmStatic
    fun matches(first: Any?, second: Any?): Boolean = first == second
}
