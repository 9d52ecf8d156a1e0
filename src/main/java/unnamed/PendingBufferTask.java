package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Mode 0 cancels a buffer acquisition (its caller gave up on it); mode 1 drops a finished one from
 * owner.pendingBuffers.
 */
public final class PendingBufferTask implements Runnable {
    public final BufferInput owner;
    public final ListenableFuture<?> future;
    public final int mode;

    public PendingBufferTask(BufferInput owner, ListenableFuture<?> future, int mode) {
        this.owner = owner;
        this.future = future;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            future.cancel(true);
        } else {
            owner.pendingBuffers.remove(future);
        }
    }
}
