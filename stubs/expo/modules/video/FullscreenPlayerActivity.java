// Stand-in for expo-video's fullscreen player activity: FullscreenExitAction finishes it or gives
// the orientation back to the system. y0 is read by those actions; nothing else uses it here.
package expo.modules.video;

import android.app.Activity;

public class FullscreenPlayerActivity extends Activity {
    public static int y0;
}
