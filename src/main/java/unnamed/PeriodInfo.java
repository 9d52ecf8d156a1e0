package unnamed;

/** A period of a timeline: its uid and where it starts in its window. */
public final class PeriodInfo {
    public Object uid;
    public long windowOffsetUs;
}
