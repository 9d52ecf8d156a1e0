package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The passkey setting [id] of the sign-in client, kept in its settings. */
class PasskeySetting(private val id: Int) {
    /** Stores the setting and answers it. */
    suspend fun setEnabled(enabled: Boolean): Boolean = withContext(Dispatchers.IO) {
        AuthMethodSettings.preferences().edit().putBoolean("passkey_setting_$id", enabled).commit()
        enabled
    }
}
