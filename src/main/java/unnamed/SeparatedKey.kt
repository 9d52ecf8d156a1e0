package unnamed

/** A [Key] whose parts join with '#' between them. */
class SeparatedKey(@JvmField val first: String?, @JvmField val second: String?) : Key
