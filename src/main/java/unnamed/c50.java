package unnamed;

import expo.modules.video.player.VideoPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

/**
 * expo-video's audio focus manager: the players it tracks (X, weakly) and the scope of the module
 * (x.h) that its updates run in.
 */
public final class c50 {
    /** The module scope holder. */
    public static final class Scopes {
        public final CoroutineScope h;

        public Scopes(CoroutineScope h) {
            this.h = h;
        }
    }

    public final ArrayList<WeakReference> X = new ArrayList<>();
    public final Scopes x;
    /** The players that hold audio focus alone (mixing with no other). */
    public final ArrayList<VideoPlayer> exclusive = new ArrayList<>();

    public c50(CoroutineScope scope) {
        this.x = new Scopes(scope);
    }

    /** Gives the player of the reference, while it lives, the audio focus for itself. */
    public static void b(c50 manager, WeakReference reference) {
        VideoPlayer player = (VideoPlayer) reference.get();
        if (player != null && !manager.exclusive.contains(player)) {
            manager.exclusive.add(player);
        }
    }
}
