/*
 * Builds an AudioPlaylist for a module when invoked. It wires the playlist callbacks and hands the
 * player a media source for each source that yields one. It then prepares the player and registers
 * the playlist in module.Z under its t0 key before returning it.
 */
package unnamed;

import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import com.facebook.react.bridge.ReactApplicationContext;

import com.google.common.collect.ImmutableList;

import expo.modules.audio.AudioPlaylist;
import expo.modules.audio.AudioSource;
import expo.modules.audio.LoopMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CreatePlaylistAction implements Function0 {
   public final AudioModule module;
   public final List sources;
   public final double volume;
   public final LoopMode loopMode;

   public CreatePlaylistAction(AudioModule module, List sources, double volume, LoopMode loopMode) {
      this.module = module;
      this.sources = sources;
      this.volume = volume;
      this.loopMode = loopMode;
   }

   @Override
   public final Object invoke() {
      ReactApplicationContext context = this.module.h();
      ModuleAppContext appContext = this.module.getAppContext();
      AudioPlaylist audioPlaylist = new AudioPlaylist(context, appContext, this.sources, this.volume, new DefaultDataSource.Factory(this.module.h()));
      audioPlaylist.A0(this.loopMode);
      // M0 must be set before the loop, because the loop uses it to turn each AudioSource into the
      // MediaSource the player gets.
      audioPlaylist.M0 = (new AudioPlaylistCallback(this.module, 1));
      ArrayList playable = new ArrayList<>();
      Iterator iterator = audioPlaylist.G0.iterator();

      // Keep only the sources for which a media source could be created
      while(iterator.hasNext()) {
         AudioSource source = (AudioSource)iterator.next();
         AudioPlaylistCallback resolver = audioPlaylist.M0;
         if (resolver != null) {
            MediaSource mediaSource = (MediaSource)resolver.invoke(source);
            if (mediaSource != null) {
               playable.add(source);
               ExoPlayer player = (ExoPlayer)audioPlaylist.X;
               player.addMediaSources(ImmutableList.of(mediaSource));
            }
         }
      }

      // G0 now holds only the kept sources, in the order their media sources went to the player.
      audioPlaylist.G0 = playable;
      ((ExoPlayer)audioPlaylist.X).prepare();
      audioPlaylist.x0 = (new AudioPlaylistCallback(this.module, 2));
      audioPlaylist.z0 = (new PlaylistReleaseAction(this.module, audioPlaylist, 0));
      // Registering comes last, so module.Z only ever sees a playlist that is fully set up and
      // prepared.
      this.module.Z.put(audioPlaylist.t0, audioPlaylist);
      return audioPlaylist;
   }
}
