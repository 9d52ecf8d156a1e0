// Stand-in for react-native-screens (its native views need React Native's runtime): the fragment of
// a screen in a stack; i0 keeps the screen below the status bar.
package com.swmansion.rnscreens.legacy;

import androidx.core.view.WindowInsetsCompat;

import unnamed.ScreenInfo;

public class ScreenStackFragment extends ScreenFragment {
    public ScreenStackFragment(ScreenInfo screen) {
        super(screen);
    }

    public void i0(WindowInsetsCompat insets) {
        ScreenInfo screen = getScreen();
        int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        screen.setPadding(screen.getPaddingLeft(), top, screen.getPaddingRight(), screen.getPaddingBottom());
    }
}
