package unnamed

/** The key aliases whose clean-up a credential storage still has to do. */
class CleanupRecord(private val pendingAliases: List<String>) {
    fun aliases(): List<String> = pendingAliases
}
