package unnamed;

/** The timeline of a playlist: the periods of its items' timelines, in order. */
public final class PlaylistTimeline extends MediaTimeline {
    public final MediaTimeline[] childTimelines;

    public PlaylistTimeline(MediaTimeline... childTimelines) {
        this.childTimelines = childTimelines;
        for (MediaTimeline child : childTimelines) {
            windowOffsetsUs.putAll(child.windowOffsetsUs);
        }
    }
}
