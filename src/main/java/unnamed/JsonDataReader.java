package unnamed;

import expo.modules.updates.db.UpdatesDatabase;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the updates database's JSON data. */
public final class JsonDataReader {
    private JsonDataReader() {
    }

    /** The stored JSON object under the key for the configuration's scope, or null. */
    public static JSONObject read(JsonDataKey key, UpdatesDatabase database, UpdatesConfiguration config) throws JSONException {
        String stored = database.loadJsonData(key.key, config.scopeKey);
        return stored != null ? new JSONObject(stored) : null;
    }

    /** The object's entries, values as JSON holds them. */
    public static Map<String, Object> toMap(JSONObject json) throws JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.get(key));
        }
        return map;
    }
}
