/*
 * Tests two stream wrappers. One counts the bytes written through it, and the other limits how
 * many bytes can be read through it. The tests check the byte counts at the edges and what happens
 * on failure, mark and reset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import org.junit.Test;

public class StreamLimitsTest {
    @Test
    public void countingOutputStreamCountsEachAcceptedByteOnce() throws IOException {
        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        CountingOutputStream out = new CountingOutputStream(sink);
        out.write(7);
        // One single byte plus five bytes from an array slice gives 6, and the sink receives the
        // same 6.
        out.write(new byte[10], 2, 5);
        assertEquals(6, out.bytesWritten);
        assertEquals(6, sink.size());
        CountingOutputStream failing = new CountingOutputStream(new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("full");
            }
        });
        // The count grows only after the wrapped stream accepts the byte, so a write that fails
        // leaves it at 0.
        assertThrows(IOException.class, () -> failing.write(1));
        assertEquals(0, failing.bytesWritten);
    }

    @Test
    public void limitedInputStreamStopsAfterOneMebibyteAndOneByte() throws IOException {
        // The source holds 1048600 bytes, a little more than the limit, so the limit is what ends
        // the reads.
        LimitedInputStream in = new LimitedInputStream(new ByteArrayInputStream(new byte[1048600]));
        in.mark(Integer.MAX_VALUE);
        assertEquals(1000, in.skip(1000));
        // Reset goes back to the mark, so the 1000 skipped bytes are read again and not taken off
        // the limit.
        in.reset();
        byte[] buffer = new byte[4096];
        long total = 0;
        for (int read; (read = in.read(buffer, 0, buffer.length)) != -1; ) {
            total += read;
        }
        // Reading stops at 1048577 bytes, which is 1 MiB (1048576) plus one byte.
        assertEquals(1048577, total);
        assertEquals(-1, in.read());
        // Reset without a mark throws.
        assertThrows(IOException.class, () -> new LimitedInputStream(new ByteArrayInputStream(new byte[1])).reset());
    }
}
