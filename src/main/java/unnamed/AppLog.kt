/*
 * Writes error messages to Android's log under one fixed tag.
 */
package unnamed

import android.util.Log

/** The app's log. */
object AppLog {
    private const val TAG = "T3Code"

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }
}
