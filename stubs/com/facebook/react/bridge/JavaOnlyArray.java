// Stand-in for React Native (which can't run here): a WritableArray held in Java, readable as a list.
package com.facebook.react.bridge;

import java.util.ArrayList;

public class JavaOnlyArray extends ArrayList<Object> implements WritableArray {
    @Override
    public void pushInt(int value) {
        add(value);
    }
}
