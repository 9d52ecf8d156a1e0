package unnamed

/** The passes of a resolution: the first, the main one, and the final check after it. */
enum class ResolveStage { Initial, Main, Final }
