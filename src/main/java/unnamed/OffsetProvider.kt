package unnamed

/**
 * Where a selection handle points, in the text layout's coordinates: the x float bits high, the y
 * low; both NaN while the position is unknown.
 */
fun interface OffsetProvider {
    fun provide(): Long
}
