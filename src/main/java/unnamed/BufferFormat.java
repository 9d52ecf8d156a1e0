package unnamed;

/** The format of the buffers an EncodedBufferSink takes. */
public class BufferFormat {
}
