package unnamed;

/** Gives each chunk's times, for a CumulativeRange that doesn't hold them itself. */
public interface LongSource {
    /** The start time of chunk index. */
    long e(long index);

    /** The end time of chunk index. */
    long d(long index);
}
