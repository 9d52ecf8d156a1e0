// Stand-in for react-native-reanimated (its native code needs React Native's runtime): the manager
// that keeps the root view clear of the system bars that are not translucent; b applies the
// insets to the view.
package com.swmansion.reanimated.keyboard;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class WindowsInsetsManager {
    public boolean statusBarTranslucent;
    public boolean navigationBarTranslucent;

    public static WindowInsetsCompat b(WindowsInsetsManager manager, View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, manager.statusBarTranslucent ? 0 : bars.top, bars.right,
                manager.navigationBarTranslucent ? 0 : bars.bottom);
        return insets;
    }
}
