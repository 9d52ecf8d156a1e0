// Stand-in for expo-video's video view (Expo's Android modules are not served): an Expo view that
// keeps the three flags its player view reports through VideoViewFlagSetter (kinds 0, 1 and 2).
package expo.modules.video;

import android.content.Context;

import expo.modules.kotlin.views.ExpoView;
import unnamed.ModuleAppContext;

public class VideoView extends ExpoView {
    public boolean flag0;
    public boolean flag1;
    public boolean flag2;

    public VideoView(Context context, ModuleAppContext appContext) {
        super(context, appContext);
    }

    public static void f(VideoView view, boolean enabled) {
        view.flag0 = enabled;
    }

    public static void d(VideoView view, boolean enabled) {
        view.flag1 = enabled;
    }

    public static void g(VideoView view, boolean enabled) {
        view.flag2 = enabled;
    }
}
