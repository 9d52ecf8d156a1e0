package unnamed;

/** A stream that can't be sought, of the given duration (media3's SeekMap.Unseekable). */
public final class UnseekableStream {
    public final long durationUs;

    public UnseekableStream(long durationUs) {
        this.durationUs = durationUs;
    }
}
