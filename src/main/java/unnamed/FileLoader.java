package unnamed;

import java.io.File;
import java.io.FileInputStream;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Reads a whole file off the main thread. */
public final class FileLoader {
    private final File file;

    public FileLoader(File file) {
        this.file = file;
    }

    /**
     * Suspend function (the continuation last): opens the file, reads it whole on the IO dispatcher
     * and closes it. Its step is kept in a FileReadContinuation, which re-enters here on resuming.
     */
    @SuppressWarnings("unchecked")
    public static Object read(FileLoader owner, Continuation<? super byte[]> completion) {
        FileReadContinuation continuation;
        if (completion instanceof FileReadContinuation
                && (((FileReadContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (FileReadContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new FileReadContinuation(owner, (Continuation<Object>) completion);
        }
        Object result = continuation.result;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The cause the stream is closed with: none unless the read fails.
                continuation.savedState = null;
                continuation.label = 1;
                try {
                    FileInputStream stream = new FileInputStream(owner.file);
                    continuation.inputStream = stream;
                    result = BuildersKt.withContext(Dispatchers.getIO(),
                            (scope, readContinuation) -> ByteStreamsKt.readBytes(stream), continuation);
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            ResultKt.throwOnFailure(result);
            return result;
        } catch (Throwable e) {
            continuation.savedState = e;
            throw e;
        } finally {
            CloseableKt.closeFinally(continuation.inputStream, (Throwable) continuation.savedState);
        }
    }
}
