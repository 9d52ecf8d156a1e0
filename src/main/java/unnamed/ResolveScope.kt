package unnamed

/** How old (in versions) an item may be before it counts as stale. */
class ResolveSettings(@JvmField val maxAge: Long)

class ResolveContext(@JvmField val settings: ResolveSettings)

/** Where a resolve job runs: [resolve] gives the next pass of [stage], [version] the current version. */
class ResolveScope(
    @JvmField val context: ResolveContext,
    private val currentVersion: () -> Long,
    private val resolver: suspend (ResolveStage) -> ResolveResult,
) {
    suspend fun resolve(stage: ResolveStage): ResolveResult = resolver(stage)

    fun version(): Long = currentVersion()
}
