package unnamed;

import androidx.media3.datasource.DataSource;

import kotlin.jvm.functions.Function0;

/** Reads the next chunk of an open data source into the buffer: the count read, null at the end. */
public final class ChunkReader implements Function0<Integer> {
    private final DataSource dataSource;
    private final byte[] buffer;

    public ChunkReader(DataSource dataSource, byte[] buffer) {
        this.dataSource = dataSource;
        this.buffer = buffer;
    }

    @Override
    public Integer invoke() {
        try {
            int read = dataSource.read(buffer, 0, buffer.length);
            return read == -1 ? null : read;
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
