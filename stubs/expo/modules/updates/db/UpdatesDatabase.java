// Stand-in for expo-updates' database: here only its JSON data, each string under a key and a scope.
package expo.modules.updates.db;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UpdatesDatabase {
    private final Map<String, String> jsonData = new ConcurrentHashMap<>();

    public String loadJsonData(String key, String scopeKey) {
        return jsonData.get(scopeKey + "/" + key);
    }

    public void setJsonData(String key, String scopeKey, String value) {
        jsonData.put(scopeKey + "/" + key, value);
    }
}
