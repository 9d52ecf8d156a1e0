// Stand-in for Worklets's React package: its native code needs React Native's runtime, so it gives no
// native modules here.
package com.swmansion.worklets;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import unnamed.NativePackage;

public final class WorkletsPackage implements NativePackage {
    @Override
    public List<Object> createNativeModules(Context reactContext) {
        return Collections.emptyList();
    }
}
