// Stand-in for React Native (which can't run here): a map of values sent to JavaScript.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Map;

public class WritableNativeMap {
    private final Map<String, Object> values = new HashMap<>();

    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    public double getDouble(String key) {
        return (Double) values.get(key);
    }
}
