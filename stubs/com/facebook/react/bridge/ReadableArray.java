// Stand-in for React Native (which can't run here): an array that JavaScript sent.
package com.facebook.react.bridge;

public interface ReadableArray {
}
