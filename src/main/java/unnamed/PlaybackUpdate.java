package unnamed;

/** A state from the playback thread, with how many operations it acknowledges and any discontinuity. */
public final class PlaybackUpdate {
    public final Object state;
    public final int operationAcks;
    public final boolean hasDiscontinuity;
    public final int discontinuityReason;

    public PlaybackUpdate(Object state, int operationAcks, boolean hasDiscontinuity, int discontinuityReason) {
        this.state = state;
        this.operationAcks = operationAcks;
        this.hasDiscontinuity = hasDiscontinuity;
        this.discontinuityReason = discontinuityReason;
    }
}
