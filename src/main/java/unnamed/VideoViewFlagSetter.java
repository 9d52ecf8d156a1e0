/*
 * Forwards a boolean to one of three static VideoView methods for a fixed view, chosen once by
 * kind at construction.
 */
package unnamed;

import expo.modules.video.VideoView;

public final class VideoViewFlagSetter implements FlagSetter {
   // Selects which VideoView setter receives the flag.
   public final int kind;
   public final VideoView videoView;

   public VideoViewFlagSetter(VideoView view, int kind) {
      this.kind = kind;
      this.videoView = view;
   }

   @Override
   public final void applyFlag(boolean enabled) {
      // Kind 0 calls f and kind 1 calls d; any other value, not only 2, calls g.
      switch (this.kind) {
         case 0:
            VideoView.f(this.videoView, enabled);
            return;
         case 1:
            VideoView.d(this.videoView, enabled);
            return;
         default:
            VideoView.g(this.videoView, enabled);
            return;
      }
   }
}
