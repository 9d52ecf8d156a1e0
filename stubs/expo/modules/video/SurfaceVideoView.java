// Stand-in for expo-video's video view that draws on a SurfaceView.
package expo.modules.video;

import android.content.Context;

import unnamed.ModuleAppContext;

public class SurfaceVideoView extends VideoView {
    public SurfaceVideoView(Context context, ModuleAppContext appContext) {
        super(context, appContext);
    }
}
