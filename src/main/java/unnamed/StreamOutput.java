package unnamed;

/** Receives an extractor's tracks (media3's ExtractorOutput). */
public interface StreamOutput {
    /** The output of track id, of the given track type. */
    TrackSampleOutput track(int id, int type);

    /** All tracks are created. */
    void p();

    /** How the stream can be sought. */
    void seekMap(UnseekableStream seekMap);
}
