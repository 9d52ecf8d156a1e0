package unnamed

/** A bounded layout's target: one value for left-to-right layouts, one for right-to-left. */
data class w7d(val ltr: Int, val rtl: Int)
