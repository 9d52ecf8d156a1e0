// Stand-in for expo-video's video view that draws on a TextureView.
package expo.modules.video;

import android.content.Context;

import unnamed.ModuleAppContext;

public class TextureVideoView extends VideoView {
    public TextureVideoView(Context context, ModuleAppContext appContext) {
        super(context, appContext);
    }
}
