package unnamed;

import android.util.Log;

/** Takes the message of a coroutine resumed in a state it does not have; the caller goes on. */
public final class CoroutineLog {
    private CoroutineLog() {
    }

    public static void error(String message) {
        Log.e("Coroutine", message);
    }
}
