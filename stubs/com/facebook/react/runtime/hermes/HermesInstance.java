// Stand-in for React Native's Hermes runtime factory (Hermes can't run here); it only keeps the
// handle it was made with.
package com.facebook.react.runtime.hermes;

public final class HermesInstance {
    public final long hybridData;

    public HermesInstance(long hybridData) {
        this.hybridData = hybridData;
    }

    public static long initHybrid(boolean allocInOldGenBeforeTTI) {
        return 0L;
    }
}
