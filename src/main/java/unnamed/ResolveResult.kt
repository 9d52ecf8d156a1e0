package unnamed

/** The items of one resolution pass and its [status] (2: resolved by force). */
class ResolveResult(@JvmField val items: List<ResolvedVersion>, @JvmField val status: Int) {
    /** The items, as the wheel handling calls them. */
    val changes: List<ResolvedVersion>
        get() = items
}
