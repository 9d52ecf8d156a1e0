package unnamed;

import androidx.media3.common.DataReader;

import java.io.EOFException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

/**
 * An extractor's input over a DataReader (media3's DefaultExtractorInput). Peeked bytes are kept
 * until they are read; s0 is the peek position among them.
 */
public final class PeekableStreamInput implements StreamInput {
    private final DataReader reader;
    private byte[] peekBuffer = new byte[8192];
    private int peekLength;
    public int s0;
    public long position;

    public PeekableStreamInput(DataReader reader, long position) {
        this.reader = reader;
        this.position = position;
    }

    /** Peeks length bytes into target; false if the input ended first, where that is allowed. */
    public boolean k(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!a(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(peekBuffer, s0 - length, target, offset, length);
        return true;
    }

    /**
     * Moves the peek position on by length; false if the input ended at once, where that is
     * allowed. An end within the length fails.
     */
    public boolean a(int length, boolean allowEndOfInput) {
        int end = s0 + length;
        if (end > peekBuffer.length) {
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(end, peekBuffer.length * 2));
        }
        while (peekLength < end) {
            int read = readFromReader(peekBuffer, peekLength, end - peekLength);
            if (read == -1) {
                if (allowEndOfInput && peekLength == s0) {
                    return false;
                }
                throw new UncheckedIOException(new EOFException());
            }
            peekLength += read;
        }
        s0 = end;
        return true;
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        int read;
        if (peekLength > 0) {
            read = Math.min(peekLength, length);
            System.arraycopy(peekBuffer, 0, target, offset, read);
            System.arraycopy(peekBuffer, read, peekBuffer, 0, peekLength - read);
            peekLength -= read;
            s0 = Math.max(0, s0 - read);
        } else {
            read = readFromReader(target, offset, length);
            if (read == -1) {
                return -1;
            }
        }
        position += read;
        return read;
    }

    private int readFromReader(byte[] target, int offset, int length) {
        try {
            return reader.read(target, offset, length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
