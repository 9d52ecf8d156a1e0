package unnamed;

/** Reads a container format into tracks of samples (media3's Extractor). */
public interface bq4 {
    /** Whether the input starts with this format; it only peeks. */
    boolean c(cq4 input);

    /** Moves to position, the time timeUs, after a seek. */
    void d(long position, long timeUs);

    /** Creates the tracks on output. */
    void f(dq4 output);

    void a();

    /** Reads some of the input: 0 to go on, -1 at its end. */
    int b(cq4 input, yz4 positionHolder);
}
