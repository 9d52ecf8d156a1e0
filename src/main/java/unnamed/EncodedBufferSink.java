package unnamed;

/** A sink of encoded buffers: its flags, format, mode and size. */
public interface EncodedBufferSink {
    int getFlags();

    BufferFormat getFormat();

    int getMode();

    long getSize();

    void write(EncodedBuffer byteBuffer);
}
