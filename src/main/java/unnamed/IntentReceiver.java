/*
 * Receives an Intent through its one method, onIntent.
 */
package unnamed;

import android.content.Intent;

public interface IntentReceiver {
    void onIntent(Intent intent);
}
