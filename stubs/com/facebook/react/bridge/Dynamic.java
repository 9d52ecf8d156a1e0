// Stand-in for React Native (which can't run here): a value JavaScript sent, of a type known only
// at run time.
package com.facebook.react.bridge;

public interface Dynamic {
    boolean isNull();

    /** The value as the host holds it: a Boolean, Double, String, or a map or list of them. */
    Object asObject();
}
