// Stand-in for react-native-screens (its native views need React Native's runtime): the fragment of
// a screen, which gives its screen view.
package com.swmansion.rnscreens.legacy;

import unnamed.ScreenInfo;

public class ScreenFragment {
    private final ScreenInfo screen;

    public ScreenFragment(ScreenInfo screen) {
        this.screen = screen;
    }

    public ScreenInfo getScreen() {
        return screen;
    }
}
