package unnamed

import android.content.Context

/**
 * Stand-in for the sign-in SDK's biometric credential storage: keeps, in the app's private
 * preferences, the key aliases whose clean-up is still to be done.
 */
class CredentialStorage(context: Context) {
    private val preferences = context.getSharedPreferences("clerk_biometric_credentials", Context.MODE_PRIVATE)
    private var pending: Set<String> = emptySet()

    /** Reads the aliases kept. */
    fun refresh() {
        pending = preferences.getStringSet(PENDING_CLEANUP, emptySet())!!.toSet()
    }

    /** The clean-up still to be done, null when there is none. */
    fun pendingCleanup(): CleanupRecord? = if (pending.isEmpty()) null else CleanupRecord(pending.toList())

    /** Runs a task on the storage. */
    fun submit(task: Runnable) = task.run()

    /** Forgets [alias], whose key is gone. */
    fun cleanedUp(alias: String) {
        pending = pending - alias
        preferences.edit().putStringSet(PENDING_CLEANUP, pending).apply()
    }

    private companion object {
        const val PENDING_CLEANUP = "pending_cleanup"
    }
}
