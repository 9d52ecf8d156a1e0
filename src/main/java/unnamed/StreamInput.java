package unnamed;

/** The input that an extractor reads (media3's ExtractorInput). */
public interface StreamInput {
    /** Reads up to length bytes; -1 at the end of the input. */
    int read(byte[] target, int offset, int length);
}
