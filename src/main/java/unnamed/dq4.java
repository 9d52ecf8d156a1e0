package unnamed;

/** Receives an extractor's tracks (media3's ExtractorOutput). */
public interface dq4 {
    /** The output of track id, of the given track type. */
    wfd track(int id, int type);

    /** All tracks are created. */
    void p();

    /** How the stream can be sought. */
    void x(dk0 seekMap);
}
