package unnamed;

import android.util.Log;

/** The app's log, for errors and warnings. */
public final class Logs {
    private Logs() {
    }

    public static void error(String message) {
        Log.e("ExpoUI", message);
    }
}
