/*
 * Lets a credential-storage action run wherever a Runnable is taken; the id is ignored.
 */
package unnamed

/** Runs [action] on [storage]. */
class StorageTask(
    private val storage: CredentialStorage,
    @Suppress("UNUSED_PARAMETER") id: Int,
    private val action: (CredentialStorage) -> Unit,
) : Runnable {
    override fun run() = action(storage)
}
