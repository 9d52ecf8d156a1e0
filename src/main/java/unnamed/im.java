package unnamed;

import android.content.SharedPreferences;

import kotlinx.serialization.json.Json;

/** The sign-in telemetry throttler's store: its preferences and the Json that encodes its map. */
public final class im {
    public final SharedPreferences X;
    public final Json y;

    public im(SharedPreferences preferences, Json json) {
        this.X = preferences;
        this.y = json;
    }
}
