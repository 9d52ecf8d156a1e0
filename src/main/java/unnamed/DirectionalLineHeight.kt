package unnamed

/** A bounded layout's target, a line's height in px: one for left-to-right layouts, one for right-to-left. */
data class DirectionalLineHeight(val ltr: Int, val rtl: Int)
