package unnamed;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import expo.modules.audio.AudioSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The audio module's playlist callbacks. Kind 1 makes an AudioSource's media source (null when it
 * has no uri); kind 2 sends a playlist's status to JavaScript.
 */
public final class AudioPlaylistCallback implements Function1 {
    public final AudioModule module;
    public final int kind;

    public AudioPlaylistCallback(AudioModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 1) {
            AudioSource source = (AudioSource) argument;
            if (source.uri == null) {
                return null;
            }
            MediaSource mediaSource = new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(module.h())).createMediaSource(MediaItem.fromUri(source.uri));
            return mediaSource;
        }
        module.sendEvent(AudioModule.PLAYLIST_STATUS_UPDATE, (Bundle) argument);
        return Unit.INSTANCE;
    }
}
