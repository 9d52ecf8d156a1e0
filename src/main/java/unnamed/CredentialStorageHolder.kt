package unnamed

/** The biometric credential storage, once the sign-in client has set it up. */
object CredentialStorageHolder {
    @JvmField
    var storage: CredentialStorage? = null
}
