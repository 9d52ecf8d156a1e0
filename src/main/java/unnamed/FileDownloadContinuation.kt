package unnamed

import expo.modules.filesystem.FileSystemDownloadTask
import expo.modules.kotlin.exception.CodedException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Request
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Fails [continuation] with [error] unless it has already been resumed;
 * [AtomicBoolean.compareAndSet] makes sure it is resumed at most once.
 */
fun <T> resumeOnce(
    hasResumed: AtomicBoolean,
    continuation: CancellableContinuation<T>,
    error: CodedException
) {
    // Later calls sharing the same flag do nothing, so the continuation is never resumed twice,
    // which would throw.
    if (hasResumed.compareAndSet(false, true)) {
        continuation.resumeWith(Result.failure(error))
    }
}

/**
 * Creates the call for [request] on the shared client, stores it on [task], enqueues it
 * and suspends until [DownloadCallback] resumes. Cancelling the coroutine cancels the stored call.
 */
internal suspend fun fileDownloadContinuation(
    task: FileSystemDownloadTask,
    request: Request,
    target: DownloadTarget,
    useFileSystemDownloadTaskCallback: Boolean,
    timeoutMs: Long
): Int = suspendCancellableCoroutine { continuation ->
    val hasResumed = AtomicBoolean(false)
    val call = FileSystemDownloadTask.w0.newCall(request)
    // The call is stored on the task before it is enqueued, so the cancellation handler can reach
    // it.
    task.X = call
    call.enqueue(
        DownloadCallback(
            task,
            hasResumed,
            continuation,
            target,
            useFileSystemDownloadTaskCallback,
            timeoutMs
        )
    )
    // task.X is read when cancellation happens, so whatever call the task holds at that moment is
    // cancelled.
    continuation.invokeOnCancellation { task.X?.cancel() }
}
