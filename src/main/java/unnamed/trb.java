package unnamed;

import android.util.Log;

/** Takes the message of a coroutine resumed in a state it does not have; the caller goes on. */
public final class trb {
    private trb() {
    }

    public static void j(String message) {
        Log.e("Coroutine", message);
    }
}
