package unnamed;

import android.os.Bundle;

/** A module that sends events to JavaScript. */
public interface EventModule {
    void sendEvent(String name, Bundle body);
}
