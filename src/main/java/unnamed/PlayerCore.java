package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The application side of a player: the state it shows, kept in step with the playback thread's
 * updates (TaskRunnable kind 2) once all pending operations are acknowledged.
 */
public final class PlayerCore {
    public int pendingAcks;
    public int pendingDiscontinuityReason;
    public boolean hasPendingDiscontinuity;
    public PlaybackState playbackState;
    public int maskingWindowIndex = -1;
    public long maskingPositionMs;
    public final List sourceHolders = new ArrayList();
    public final PeriodInfo period = new PeriodInfo();
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public long discontinuityPositionUs;
    public int discontinuityWindowIndex;

    public PlayerCore(PlaybackState playbackState) {
        this.playbackState = playbackState;
    }

    public int currentWindowIndex() {
        return maskingWindowIndex == -1 ? 0 : maskingWindowIndex;
    }

    /** Shows the new state and keeps the discontinuity it brings, if any. */
    public void applyPlaybackState(PlaybackState state, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs, int windowIndex, boolean seekProcessed) {
        this.playbackState = state;
        this.positionDiscontinuity = positionDiscontinuity;
        if (positionDiscontinuity) {
            this.discontinuityReason = discontinuityReason;
            this.discontinuityPositionUs = discontinuityPositionUs;
            this.discontinuityWindowIndex = windowIndex;
        }
    }
}
