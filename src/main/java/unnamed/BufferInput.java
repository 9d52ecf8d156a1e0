package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

/**
 * The video encoder's buffer input. Its state and its buffers are read on the executor of its
 * BufferSource, through BufferProviderStateTask; pendingBuffers holds the acquisitions not yet
 * completed.
 */
public final class BufferInput {
    public final BufferSource bufferSource;
    public final Set<ListenableFuture<?>> pendingBuffers = new HashSet<>();
    public BufferProviderState state = BufferProviderState.INACTIVE;

    public BufferInput(BufferSource bufferSource) {
        this.bufferSource = bufferSource;
    }

    /** Completes with the current state. */
    public ListenableFuture<BufferProviderState> fetchData() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            bufferSource.executor.execute(new BufferProviderStateTask(this, completer, 0));
            return "fetchData";
        });
    }

    /** Completes with an input buffer while ACTIVE, and fails otherwise. */
    public ListenableFuture<ByteBuffer> acquireBuffer() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            bufferSource.executor.execute(new BufferProviderStateTask(this, completer, 1));
            return "acquireBuffer";
        });
    }
}
