package unnamed;

import android.util.Log;

/** The expo-ui helpers' error log. */
public final class Logs {
    private Logs() {
    }

    public static void error(String message) {
        Log.e("ExpoUI", message);
    }
}
