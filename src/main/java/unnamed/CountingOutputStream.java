/*
 * Wraps an OutputStream and keeps a running count of bytes passed through it in bytesWritten,
 * adding one per single-byte write and length per array write.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CountingOutputStream extends FilterOutputStream {
    public long bytesWritten;

    @Override // java.io.FilterOutputStream, java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        // Closes the wrapped stream directly, skipping the flush that FilterOutputStream.close
        // would do first.
        this.out.close();
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(int single) throws IOException {
        this.out.write(single);
        // The count rises only after the delegate returns, so a write that throws leaves it
        // unchanged.
        this.bytesWritten++;
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        // Forwards the whole range in one call instead of FilterOutputStream's byte-by-byte
        // default.
        this.out.write(buffer, offset, length);
        this.bytesWritten += length;
    }

    public CountingOutputStream(OutputStream out) {
        super(out);
    }
}
