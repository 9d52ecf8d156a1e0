package unnamed;

/** A buffer written to an EncodedBufferSink. */
public class EncodedBuffer {
}
