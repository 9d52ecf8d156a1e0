// Stand-in for React Native's React context: a context wrapper that knows its surface id.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

public class ReactContext extends ContextWrapper {
    public int surfaceId = -1;

    public ReactContext(Context base) {
        super(base);
    }
}
