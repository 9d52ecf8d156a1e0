package unnamed;

import android.content.SharedPreferences;

import kotlinx.serialization.json.Json;

/** The sign-in telemetry throttler's store: its preferences and the Json that encodes its map. */
public final class ThrottlerStore {
    public final SharedPreferences preferences;
    public final Json json;

    public ThrottlerStore(SharedPreferences preferences, Json json) {
        this.preferences = preferences;
        this.json = json;
    }
}
