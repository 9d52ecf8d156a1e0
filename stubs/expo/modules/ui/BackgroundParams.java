// Stand-in for expo-ui's BackgroundParams record (a modifier's background): the colour JavaScript set.
package expo.modules.ui;

import android.graphics.Color;

public final class BackgroundParams {
    public Color color;

    public Color getColor() {
        return color;
    }
}
