package unnamed

object ResolveUtils {
    @JvmStatic
    fun isStable(item: ResolvedVersion): Boolean = item.stable

    /** Whether [item] is older than [settings] allow at [version]. */
    @JvmStatic
    fun isStale(item: ResolvedVersion, settings: ResolveSettings, version: Long): Boolean =
        version - item.version > settings.maxAge
}
