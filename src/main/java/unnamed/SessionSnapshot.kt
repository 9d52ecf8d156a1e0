package unnamed

/** One start of the sign-in client: its options, when its session was last seen (0 not yet) and its generation. */
data class SessionSnapshot(val source: SessionSource, val lastSeenAt: Long, val generation: Int)
