package unnamed

/** A [Key] whose parts join with nothing between them. */
class ConcatenatedKey(@JvmField val first: String?, @JvmField val second: String?) : Key
