/*
 * OkHttp calls either onFailure or onResponse here. onResponse copies a successful body into the
 * target file and then resumes the waiting coroutine with the status code. Every other path ends
 * in resumeOnce with a DownloadException, including I/O errors raised while opening or writing the
 * file. The caller supplies the flag, so any other code holding the same flag competes for the
 * single resume.
 */
package unnamed;

import expo.modules.filesystem.FileSystemDownloadTask;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Writes a download's response to its target and resumes the waiting download with the HTTP status,
 * or fails it with a DownloadException; the shared flag lets only the first outcome through.
 */
public final class DownloadCallback implements Callback {
    public final FileSystemDownloadTask task;
    public final AtomicBoolean hasResumed;
    public final CancellableContinuation<? super Integer> continuation;
    public final DownloadTarget target;
    public final boolean useFileSystemDownloadTaskCallback;
    public final long timeoutMs;

    public DownloadCallback(FileSystemDownloadTask task, AtomicBoolean hasResumed, CancellableContinuation<? super Integer> continuation,
                            DownloadTarget target, boolean useFileSystemDownloadTaskCallback, long timeoutMs) {
        this.task = task;
        this.hasResumed = hasResumed;
        this.continuation = continuation;
        this.target = target;
        this.useFileSystemDownloadTaskCallback = useFileSystemDownloadTaskCallback;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // An IOException may carry a null message, and String.valueOf turns that into the text
        // "null".
        FileDownloadContinuationKt.resumeOnce(hasResumed, continuation, new DownloadException(String.valueOf(e.getMessage())));
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Try-with-resources closes the body on every path, including the early return below.
        try (ResponseBody body = response.body()) {
            // OkHttp counts codes 200 to 299 as successful. A 404, for example, fails with "HTTP
            // 404".
            if (!response.isSuccessful() || body == null) {
                FileDownloadContinuationKt.resumeOnce(hasResumed, continuation, new DownloadException("HTTP " + response.code()));
                return;
            }
            // FileOutputStream creates or truncates the file. If the copy throws partway, the
            // bytes already written stay in it, and the catch below reports the failure.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target.file)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
            }
            // The status is delivered only if no other outcome has already set the flag.
            if (hasResumed.compareAndSet(false, true)) {
                continuation.resumeWith(response.code());
            }
        } catch (IOException e) {
            onFailure(call, e);
        }
    }
}
