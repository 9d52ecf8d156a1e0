/*
 * A no-argument callback that, when invoked, removes playlist.t0 from module.Z and returns Unit.
 */
package unnamed;

import expo.modules.audio.AudioPlaylist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 0: a released playlist leaves the audio module. */
public final class PlaylistReleaseAction implements Function0 {
    public final AudioModule module;
    public final AudioPlaylist playlist;
    public final int kind;

    public PlaylistReleaseAction(AudioModule module, AudioPlaylist playlist, int kind) {
        this.module = module;
        this.playlist = playlist;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The removal goes by the playlist's t0 value, not by the playlist object itself.
        module.Z.remove(playlist.t0);
        return Unit.INSTANCE;
    }
}
