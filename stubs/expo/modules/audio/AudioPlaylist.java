// Stand-in for expo-audio's playlist shared object: an ExoPlayer (the real media3 player) over its
// sources. t0 is its id, G0 its sources, M0 makes a source's media source, x0 gets its status
// whenever the player changes, and z0 runs when it is released.
package expo.modules.audio;

import android.content.Context;
import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.ModuleAppContext;
import unnamed.AudioPlaylistCallback;
import unnamed.PlaylistReleaseAction;

public class AudioPlaylist {
    public final String t0 = UUID.randomUUID().toString();
    public final ModuleAppContext appContext;
    public final ExoPlayer X;
    public List<AudioSource> G0;
    public AudioPlaylistCallback M0;
    public AudioPlaylistCallback x0;
    public PlaylistReleaseAction z0;

    public AudioPlaylist(Context context, ModuleAppContext appContext, List<AudioSource> sources, double volume, DataSource.Factory dataSourceFactory) {
        this.appContext = appContext;
        this.G0 = new ArrayList<>(sources);
        this.X = new ExoPlayer.Builder(context).setMediaSourceFactory(new DefaultMediaSourceFactory(dataSourceFactory)).build();
        X.setVolume((float) volume);
        X.addListener(new Player.Listener() {
            @Override
            public void onEvents(Player player, Player.Events events) {
                if (x0 != null) {
                    x0.invoke(status());
                }
            }
        });
    }

    public void A0(LoopMode loopMode) {
        X.setRepeatMode(loopMode.repeatMode);
    }

    public Bundle status() {
        Bundle status = new Bundle();
        status.putString("id", t0);
        status.putInt("currentIndex", X.getCurrentMediaItemIndex());
        status.putInt("trackCount", X.getMediaItemCount());
        status.putBoolean("playing", X.isPlaying());
        return status;
    }

    public void release() {
        X.release();
        if (z0 != null) {
            z0.invoke();
        }
    }
}
