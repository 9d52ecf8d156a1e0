package unnamed

/** A failure that was reported: what it says, and what caused it. */
data class ErrorEvent(val message: String, val cause: Throwable?)
