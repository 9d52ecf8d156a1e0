package unnamed

import java.security.KeyStore

/** Deletes the key under an alias from the Android keystore. */
object KeyStoreCleaner {
    @JvmStatic
    fun deleteKey(alias: String) {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        keyStore.deleteEntry(alias)
    }
}
