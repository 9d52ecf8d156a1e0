/*
 * Gates on a suspend predicate and then on stored preferences: evaluate returns true only if the
 * predicate passes and the preferences contain one of the keys, or any entry at all when keys is
 * null.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PrefsKeyGate(
    val context: Context,
    val prefsName: String,
    predicateKeys: Set<String>,
    val predicate: SuspendPredicate,
    val callback: Logger,
) {

    val prefsHolder = LazyValue(PrefsLoader(context, 2, prefsName))

    // The shared "all keys" set means any stored preference counts.
    val keys = if (predicateKeys === PrefsKeySets.ALL) null else predicateKeys.toSet()

    suspend fun evaluate(input: Any?): Boolean {
        val shouldOpen = predicate(input)
        // A false predicate returns early, so the preferences are not read.
        if (!shouldOpen) return false

        val existing = prefsHolder.value as SharedPreferences
        return if (keys != null) {
            keys.any { existing.contains(it) }
        } else {
            existing.all.isNotEmpty()
        }
    }
}
