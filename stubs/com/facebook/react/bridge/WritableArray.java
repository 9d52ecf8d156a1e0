// Stand-in for React Native (which can't run here): an array of values that native code sends to JavaScript.
package com.facebook.react.bridge;

public interface WritableArray {
    void pushInt(int value);
}
