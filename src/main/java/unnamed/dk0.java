package unnamed;

/** A stream that can't be sought, of the given duration (media3's SeekMap.Unseekable). */
public final class dk0 {
    public final long durationUs;

    public dk0(long durationUs) {
        this.durationUs = durationUs;
    }
}
