package unnamed;

/** Bytes read big-endian from a position up to a limit (media3's ParsableByteArray). */
public final class ParsableBytes {
    public final byte[] a;
    private int position;
    private int limit;

    public ParsableBytes(int limit) {
        this.a = new byte[limit];
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void N(int position) {
        this.position = position;
    }

    public void M(int limit) {
        this.limit = limit;
    }

    /** Skips count bytes. */
    public void O(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return a[position++] & 0xff;
    }

    /** Reads an unsigned 16-bit value. */
    public int H() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    /** Reads an unsigned 24-bit value. */
    public int D() {
        return H() << 8 | readUnsignedByte();
    }

    /** Reads a synchsafe 28-bit value: four bytes of seven bits each. */
    public int z() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = value << 7 | (readUnsignedByte() & 0x7f);
        }
        return value;
    }

    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(a, position, target, offset, length);
        position += length;
    }
}
