// Stand-in for react-native-svg's React package: its native code needs React Native's runtime, so it gives no
// native modules here.
package com.horcrux.svg;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import unnamed.NativePackage;

public final class SvgPackage implements NativePackage {
    @Override
    public List<Object> createNativeModules(Context reactContext) {
        return Collections.emptyList();
    }
}
