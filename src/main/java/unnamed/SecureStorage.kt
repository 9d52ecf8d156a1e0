package unnamed

import android.content.Context

/**
 * Stand-in for the device's encrypted storage (its keystore can't be had here): the values are kept in
 * the app's private preferences.
 */
object SecureStorage {
    private fun preferences() = (ClerkState.contextRef?.get() ?: throw IllegalStateException("Clerk must be initialized first"))
        .getSharedPreferences("clerk_secure_storage", Context.MODE_PRIVATE)

    @JvmStatic
    fun load(key: StorageKey): String? = preferences().getString(key.name, null)

    @JvmStatic
    fun save(key: StorageKey, value: String?) {
        preferences().edit().putString(key.name, value).apply()
    }
}
