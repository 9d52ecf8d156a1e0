package unnamed

object SelectionUtils {
    /** Whether the item under [key] is no longer selected in [resolution] (or is gone). */
    @JvmStatic
    fun matches(resolution: ResolveResult, key: Any?): Boolean =
        resolution.items.firstOrNull { it.key == key }?.selected != true
}
