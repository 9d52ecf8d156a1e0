package unnamed

/**
 * One item of a resolution: its [key], whether it is [selected], [stable] (settled for good) or
 * invalid, and the [version] it was resolved at.
 */
class ResolvedVersion(
    @JvmField val key: Any?,
    @JvmField val selected: Boolean,
    @JvmField val stable: Boolean,
    private val invalid: Boolean,
    @JvmField val version: Long,
) {
    fun isInvalid(): Boolean = invalid
}
