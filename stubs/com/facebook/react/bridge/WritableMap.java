// Stand-in for React Native (which can't run here): a map of values that native code sends to JavaScript.
package com.facebook.react.bridge;

public interface WritableMap {
    void putDouble(String key, double value);

    void putInt(String key, int value);

    void putArray(String key, WritableArray value);
}
