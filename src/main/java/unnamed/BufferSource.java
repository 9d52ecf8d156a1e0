package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * The encoder's input side: the executor it runs on and its input buffers. An acquisition
 * completes with a free buffer, or waits, in order, until one is released.
 */
public final class BufferSource {
    public final Executor executor;
    private final ArrayDeque<ByteBuffer> freeBuffers = new ArrayDeque<>();
    private final ArrayDeque<CallbackToFutureAdapter.Completer<ByteBuffer>> acquisitions = new ArrayDeque<>();

    public BufferSource(Executor executor, int bufferCount, int bufferSize) {
        this.executor = executor;
        for (int i = 0; i < bufferCount; i++) {
            freeBuffers.add(ByteBuffer.allocateDirect(bufferSize));
        }
    }

    public ListenableFuture<ByteBuffer> acquireBuffer() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            synchronized (this) {
                acquisitions.add(completer);
                match();
            }
            return "acquireBuffer";
        });
    }

    /** Gives a buffer back, emptied, for the next acquisition. */
    public synchronized void release(ByteBuffer buffer) {
        buffer.clear();
        freeBuffers.add(buffer);
        match();
    }

    private void match() {
        while (!freeBuffers.isEmpty() && !acquisitions.isEmpty()) {
            ByteBuffer buffer = freeBuffers.poll();
            // A cancelled acquisition takes no buffer.
            if (!acquisitions.poll().set(buffer)) {
                freeBuffers.addFirst(buffer);
            }
        }
    }
}
