package unnamed;

/** A media source of the playlist, with its latest timeline. */
public final class SourceHolder {
    public MediaTimeline timeline;
}
