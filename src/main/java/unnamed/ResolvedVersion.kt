package unnamed

/**
 * One item of a resolution: its [key], whether it is [selected], [stable] (settled for good) or
 * invalid, and the [version] it was resolved at; for a wheel change, its packed [scrollDelta] and
 * when it came ([uptimeMillis]).
 */
class ResolvedVersion(
    @JvmField val key: Any?,
    @JvmField val selected: Boolean,
    @JvmField val stable: Boolean,
    private val invalid: Boolean,
    @JvmField val version: Long,
    @JvmField val scrollDelta: Long = 0L,
    @JvmField val uptimeMillis: Long = version,
) {
    fun isInvalid(): Boolean = invalid
}
