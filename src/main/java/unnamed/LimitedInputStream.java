/*
 * Wraps another stream and charges every read and skip against a byte budget, reporting end of
 * stream once the budget is spent even if the wrapped stream has more. mark() saves the budget
 * along with the wrapped stream's mark, and reset() restores both.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Stops reading after 1048577 bytes (one mebibyte plus one byte).
public final class LimitedInputStream extends FilterInputStream {
    /**
     * -1 means mark() has not been called, and reset() refuses to run until it has.
     */
    public long markedRemaining = -1;
    public long remaining;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
        this.remaining = 1048577L;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        return (int) Math.min(this.in.available(), this.remaining);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int readLimit) {
        this.in.mark(readLimit);
        this.markedRemaining = this.remaining;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        long left = this.remaining;
        // A spent budget returns -1 without touching the wrapped stream.
        if (left == 0) {
            return -1;
        }
        int read = this.in.read();
        if (read != -1) {
            this.remaining--;
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        long left = this.remaining;
        if (left == 0) {
            return -1;
        }
        // The request is cut to the budget, so 8192 bytes asked for with 100 left reads at most
        // 100. The minimum never exceeds length, so it fits in an int.
        int min = (int) Math.min(length, left);
        int read = this.in.read(buffer, offset, min);
        if (read != -1) {
            // Only bytes actually read are charged, so a short read keeps the rest of the budget.
            this.remaining -= read;
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (this.markedRemaining == -1) {
            throw new IOException("Mark not set");
        }
        this.in.reset();
        this.remaining = this.markedRemaining;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long count) throws IOException {
        // Skipping is clamped the same way and charges only the count that the wrapped stream
        // reports as skipped.
        long min = Math.min(count, this.remaining);
        long skip = this.in.skip(min);
        this.remaining -= skip;
        return skip;
    }
}
