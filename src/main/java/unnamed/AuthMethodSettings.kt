package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Which sign-in methods are on, kept in the sign-in client's settings. */
object AuthMethodSettings {
    private const val ENABLED_METHODS = "enabled_methods"

    @JvmStatic
    fun preferences(): SharedPreferences = (ClerkState.contextRef?.get() ?: throw IllegalStateException("Clerk must be initialized first"))
        .getSharedPreferences("clerk_settings", Context.MODE_PRIVATE)

    /** Turns [methods] on when [enabled] (off when not) and [others] the other way; answers the methods now on. */
    suspend fun setMethodsEnabled(methods: List<AuthMethod>, others: List<AuthMethod>, enabled: Boolean): Set<AuthMethod> =
        withContext(Dispatchers.IO) {
            val on = preferences().getStringSet(ENABLED_METHODS, emptySet())!!.toMutableSet()
            for (method in methods) if (enabled) on.add(method.name) else on.remove(method.name)
            for (method in others) if (enabled) on.remove(method.name) else on.add(method.name)
            preferences().edit().putStringSet(ENABLED_METHODS, on).commit()
            on.map { AuthMethod.valueOf(it) }.toSet()
        }
}
