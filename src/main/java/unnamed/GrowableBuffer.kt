package unnamed

/** A buffer of [capacity] items that grows as [growth] says. */
class GrowableBuffer(val capacity: Int, val growth: FixedBufferGrowth)
