/*
 * Runnable that completes a CallbackToFutureAdapter completer from the state of a BufferInput:
 * mode 0 reports the state, and any other mode acquires a buffer. A buffer is requested only while
 * the owner is ACTIVE. The acquire future's result goes to the completer, the future is recorded
 * in pendingBuffers, and follow-up tasks watch both its completion and the cancellation of the
 * caller's future.
 */
package unnamed;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class BufferProviderStateTask implements Runnable {
    public final int mode;
    public final BufferInput owner;
    public final CallbackToFutureAdapter.Completer callback;

    public BufferProviderStateTask(BufferInput owner, CallbackToFutureAdapter.Completer callback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        CallbackToFutureAdapter.Completer callback = this.callback;
        BufferInput owner = this.owner;
        switch (mode) {
            case 0:
                {
                    // Report the current state.
                    callback.set(owner.state);
                    return;
                }
            default:
                {
                    // Acquire a buffer while active and track it until it completes.
                    BufferSource source = owner.bufferSource;
                    BufferProviderState state = owner.state;
                    // INACTIVE and any other state fail the completer instead of requesting a
                    // buffer.
                    if (state == BufferProviderState.ACTIVE) {
                        ListenableFuture future = source.acquireBuffer();
                        Futures.propagate(future, callback);
                        // The cancellation listener runs directly on the cancelling thread, while
                        // the completion listener runs on the source's executor.
                        callback.addCancellationListener(new PendingBufferTask(owner, future, 0), CameraXExecutors.directExecutor());
                        owner.pendingBuffers.add(future);
                        future.addListener(new PendingBufferTask(owner, future, 1), source.executor);
                    } else if (state == BufferProviderState.INACTIVE) {
                        callback.setException(new IllegalStateException("BufferProvider is not active."));
                    } else {
                        callback.setException(new IllegalStateException("Unknown state: " + owner.state));
                    }
                    return;
                }
        }
    }
}
