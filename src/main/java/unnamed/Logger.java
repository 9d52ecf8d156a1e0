/*
 * Writes a message to the Android log as a warning, under a fixed tag.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    public static void log(String message) {
        Log.w("T3Code", message);
    }
}
