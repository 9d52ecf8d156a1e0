package unnamed;

/** Reads a container format into tracks of samples (media3's Extractor). */
public interface StreamExtractor {
    /** Whether the input starts with this format; it only peeks. */
    boolean sniff(StreamInput input);

    /** Moves to position, the time timeUs, after a seek. */
    void d(long position, long timeUs);

    /** Creates the tracks on output. */
    void init(StreamOutput output);

    void a();

    /** Reads some of the input: 0 to go on, -1 at its end. */
    int read(StreamInput input, SeekPosition positionHolder);
}
