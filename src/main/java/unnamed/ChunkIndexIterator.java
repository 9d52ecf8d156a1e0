package unnamed;

import java.util.NoSuchElementException;

/**
 * Walks the chunks from fromIndex to toIndex (media3's BaseMediaChunkIterator). start is the
 * current chunk; it is before the first until next() is called.
 */
public abstract class ChunkIndexIterator {
    public final long fromIndex;
    public final long toIndex;
    public long start;

    public ChunkIndexIterator(long fromIndex, long toIndex) {
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.start = fromIndex - 1;
    }

    /** The start time of the current chunk, in microseconds. */
    public abstract long f();

    /** The end time of the current chunk, in microseconds. */
    public abstract long i();

    public boolean isEnded() {
        return start > toIndex;
    }

    /** Moves to the next chunk; false once past the last one. */
    public boolean next() {
        start++;
        return !isEnded();
    }

    /** Throws unless the iterator is on a chunk. */
    public final void checkBounds() {
        if (start < fromIndex || start > toIndex) {
            throw new NoSuchElementException();
        }
    }
}
