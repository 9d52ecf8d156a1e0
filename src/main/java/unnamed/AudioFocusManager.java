package unnamed;

import expo.modules.video.player.VideoPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

/**
 * expo-video's audio focus manager: the players it tracks (weakly) and the scope of the module
 * that its updates run in.
 */
public final class AudioFocusManager {
    /** The module scope holder. */
    public static final class Scopes {
        public final CoroutineScope moduleScope;

        public Scopes(CoroutineScope moduleScope) {
            this.moduleScope = moduleScope;
        }
    }

    public final ArrayList<WeakReference> players = new ArrayList<>();
    public final Scopes scopes;
    /** The players that hold audio focus alone (mixing with no other). */
    public final ArrayList<VideoPlayer> exclusive = new ArrayList<>();

    public AudioFocusManager(CoroutineScope scope) {
        this.scopes = new Scopes(scope);
    }

    /** Gives the player of the reference, while it lives, the audio focus for itself. */
    public static void requestExclusiveFocus(AudioFocusManager manager, WeakReference reference) {
        VideoPlayer player = (VideoPlayer) reference.get();
        if (player != null && !manager.exclusive.contains(player)) {
            manager.exclusive.add(player);
        }
    }
}
