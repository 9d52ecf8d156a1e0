package unnamed

/** A scrollable's further options, held as one [value]. */
data class ScrollOptions(val value: Any?)
