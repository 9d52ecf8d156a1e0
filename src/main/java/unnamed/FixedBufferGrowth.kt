package unnamed

/** Grows a buffer by [step] items; [limit] caps it when set; [mode] is the growth mode. */
class FixedBufferGrowth(val step: Int, val limit: Int?, val mode: Int)
