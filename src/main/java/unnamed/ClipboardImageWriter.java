/*
 * Hand-written suspend state machine: writeImage maps the format to a Bitmap compress format,
 * creates a temporary file in the cache's Clipboard folder and compresses the bitmap into it on
 * the IO dispatcher. State between the first call and the resume lives in a
 * SaveBitmapContinuation, and the stream is closed once compression finishes or fails.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import expo.modules.clipboard.ImageFormat;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Writes a clipboard image to a new file in the app's cache, compressed in the given format. */
public final class ClipboardImageWriter {
  private ClipboardImageWriter() {
  }

  /**
   * Suspend function (the continuation last): gives the new file once the bitmap, compressed on the
   * IO dispatcher, is in it. Its step is kept in a SaveBitmapContinuation, which re-enters here on
   * resuming.
   */
  @SuppressWarnings("unchecked")
  public static Object writeImage(Context context, Bitmap bitmap, ImageFormat format, Continuation<? super File> completion) {
    SaveBitmapContinuation continuation;
    // A set high bit in label marks a continuation re-entering on resume; clearing it restores the
    // real step, otherwise a fresh continuation wraps the caller's.
    if (completion instanceof SaveBitmapContinuation
        && (((SaveBitmapContinuation) completion).label & Integer.MIN_VALUE) != 0) {
      continuation = (SaveBitmapContinuation) completion;
      continuation.label -= Integer.MIN_VALUE;
    } else {
      continuation = new SaveBitmapContinuation((Continuation<Object>) completion);
    }
    // On resume, this holds the compress outcome or the failure that withContext delivered.
    Object result = continuation.result;
    switch (continuation.label) {
      case 0:
        ResultKt.throwOnFailure(result);
        Bitmap.CompressFormat compressFormat;
        // Formats without case 1 or 2 in the switch map are rejected before anything touches the
        // file system.
        switch (ClipboardImageFormatMap.$SwitchMap$expo$modules$clipboard$ImageFormat[format.ordinal()]) {
          case 1:
            compressFormat = Bitmap.CompressFormat.JPEG;
            break;
          case 2:
            compressFormat = Bitmap.CompressFormat.PNG;
            break;
          default:
            throw new IllegalArgumentException("Unsupported image format " + format);
        }
        continuation.context = context;
        continuation.bitmap = bitmap;
        continuation.format = format;
        // Label 1 is stored before the suspending call, so a resume goes straight to closing the
        // stream and returning the file.
        continuation.label = 1;
        try {
          File directory = new File(context.getCacheDir(), "Clipboard");
          directory.mkdirs();
          // Locale.ROOT keeps the extension free of locale rules; PNG gives a name like
          // clipboard-<random>.png.
          continuation.file = File.createTempFile("clipboard-", "." + format.name().toLowerCase(Locale.ROOT), directory);
          BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(continuation.file));
          continuation.stream = stream;
          result = BuildersKt.withContext(Dispatchers.getIO(),
              (scope, compressContinuation) -> bitmap.compress(compressFormat, 100, stream), continuation);
        } catch (Throwable e) {
          // Failures while opening or compressing become a failure result, so the shared exit
          // below rethrows them and still closes the stream.
          result = ResultKt.createFailure(e);
        }
        // When suspended, the stream stays open until the resume re-enters through case 1.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
          return result;
        }
        break;
      case 1:
        break;
      default:
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
    Throwable cause = null;
    try {
      ResultKt.throwOnFailure(result);
      return continuation.file;
    } catch (Throwable e) {
      cause = e;
      throw e;
    } finally {
      // closeFinally skips a null stream, and a close error is added to cause as suppressed.
      CloseableKt.closeFinally(continuation.stream, cause);
    }
  }
}
