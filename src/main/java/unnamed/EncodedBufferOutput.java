package unnamed;

/** The output a ForwardingSink hands on to: a writes, d the format, e the mode, f the size. */
public interface EncodedBufferOutput {
    void a(EncodedBuffer byteBuffer);

    BufferFormat d();

    int e();

    long f();
}
