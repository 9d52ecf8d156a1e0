/*
 * Each method gives another name to a ForwardingPlayer getter, which reads through to the wrapped
 * player. Every read therefore shows the wrapped player's state at the time of the call.
 */
package unnamed;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.text.CueGroup;

/** The player a media session serves, with the state names the session reads. */
public final class SessionPlayer extends ForwardingPlayer {
    public SessionPlayer(Player player) {
        super(player);
    }

    public long getSessionPosition() {
        return getCurrentPosition();
    }

    public Player.PositionInfo getPositionInfo() {
        // The window and period uids are passed as null. During an ad the position and the content
        // position differ, and outside an ad the two ad indices are C.INDEX_UNSET.
        return new Player.PositionInfo(null, getCurrentMediaItemIndex(), getCurrentMediaItem(), null, getCurrentPeriodIndex(), getCurrentPosition(), getContentPosition(), getCurrentAdGroupIndex(), getCurrentAdIndexInAdGroup());
    }

    public boolean getShuffleMode() {
        return getShuffleModeEnabled();
    }

    public Timeline getTimeline() {
        return getCurrentTimeline();
    }

    public CueGroup getCues() {
        return getCurrentCues();
    }

    public int getSuppressionReason() {
        return getPlaybackSuppressionReason();
    }

    public long getMaxSeekToPrevious() {
        return getMaxSeekToPreviousPosition();
    }
}
