// Stand-in for React Native (which can't run here): a Fabric view's state, which the renderer
// reads; here it keeps the state the view last sent.
package com.facebook.react.uimanager;

import com.facebook.react.bridge.WritableNativeMap;

public class StateWrapper {
    private WritableNativeMap state;

    public void updateState(WritableNativeMap state) {
        this.state = state;
    }

    public WritableNativeMap getState() {
        return state;
    }
}
