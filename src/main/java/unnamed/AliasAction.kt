package unnamed

/** Marks [alias] as cleaned up in the storage it runs on. */
class AliasAction(private val alias: String, @Suppress("UNUSED_PARAMETER") id: Int) : (CredentialStorage) -> Unit {
    override fun invoke(storage: CredentialStorage) = storage.cleanedUp(alias)
}
