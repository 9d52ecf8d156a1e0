package unnamed;

/** A player's state: its timeline, the period it plays, where a discontinuity started and its position. */
public final class PlaybackState {
    public final MediaTimeline timeline;
    public final PeriodKey periodKey;
    public final long discontinuityStartUs;
    public final long positionUs;

    public PlaybackState(MediaTimeline timeline, PeriodKey periodKey, long discontinuityStartUs, long positionUs) {
        this.timeline = timeline;
        this.periodKey = periodKey;
        this.discontinuityStartUs = discontinuityStartUs;
        this.positionUs = positionUs;
    }
}
