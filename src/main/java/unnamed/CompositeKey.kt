package unnamed

/** One key made of a [Key]'s parts. */
data class CompositeKey(val value: String)
