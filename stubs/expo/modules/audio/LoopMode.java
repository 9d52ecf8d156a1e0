// Stand-in for expo-audio's playlist loop mode: none, the current track, or the whole playlist,
// as the player's repeat mode.
package expo.modules.audio;

import androidx.media3.common.Player;

public enum LoopMode {
    NONE(Player.REPEAT_MODE_OFF),
    SINGLE(Player.REPEAT_MODE_ONE),
    ALL(Player.REPEAT_MODE_ALL);

    public final int repeatMode;

    LoopMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }
}
