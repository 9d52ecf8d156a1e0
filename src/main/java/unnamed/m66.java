package unnamed;

/** A sink of encoded buffers under its shrunk name: its flags, format, mode and size. */
public interface m66 {
    int getFlags();

    dwc getFormat();

    int getMode();

    long getSize();

    void write(ci4 byteBuffer);
}
