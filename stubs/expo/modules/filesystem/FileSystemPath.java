// Stand-in for expo-file-system: a file or directory that JavaScript holds, which it can copy (e0)
// or move (q0) to another path. Both are suspend functions in their compiled form (the
// continuation last); q0 keeps its step in the app's PathContinuation.
package expo.modules.filesystem;

import java.io.File;
import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.FilesKt;
import kotlin.io.OnErrorAction;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.FileTransfer;
import unnamed.PathContinuation;

public class FileSystemPath {
  /** copyRecursively's own default: a failed copy ends with its error. */
  private static final Function2<File, IOException, OnErrorAction> RETHROW = (file, error) -> {
    throw sneakyThrow(error);
  };

  private File file;

  public FileSystemPath(File file) {
    this.file = file;
  }

  public final File getFile() {
    return file;
  }

  /** Copies this path to [destination], or into it when it is a directory. */
  public final Object e0(FileSystemPath destination, RelocationOptions options, Continuation<? super Unit> completion) {
    return BuildersKt.withContext(Dispatchers.getIO(), (scope, continuation) -> {
      FilesKt.copyRecursively(file, target(destination, options), options.getOverwrite(), RETHROW);
      return Unit.INSTANCE;
    }, completion);
  }

  /**
   * Moves this path to [destination], or into it when it is a directory, on the IO dispatcher; this
   * path then names the new place. Resumed, the PathContinuation calls this again with its label.
   */
  @SuppressWarnings("unchecked")
  public final Object q0(FileSystemPath destination, RelocationOptions options, Continuation<? super Unit> completion) {
    PathContinuation continuation;
    if (completion instanceof PathContinuation && (((PathContinuation) completion).label & Integer.MIN_VALUE) != 0) {
      continuation = (PathContinuation) completion;
      continuation.label -= Integer.MIN_VALUE;
    } else {
      continuation = new PathContinuation(this, (Continuation<Object>) completion);
    }
    Object result = continuation.result;
    switch (continuation.label) {
      case 0:
        ResultKt.throwOnFailure(result);
        continuation.label = 1;
        result = BuildersKt.withContext(Dispatchers.getIO(), (scope, moveContinuation) -> {
          File target = target(destination, options);
          if (!file.renameTo(target)) {
            FilesKt.copyRecursively(file, target, options.getOverwrite(), RETHROW);
            FilesKt.deleteRecursively(file);
          }
          file = target;
          return Unit.INSTANCE;
        }, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
          return result;
        }
        break;
      case 1:
        ResultKt.throwOnFailure(result);
        break;
      default:
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
    return Unit.INSTANCE;
  }

  private File target(FileSystemPath destination, RelocationOptions options) {
    File target = destination.file.isDirectory() ? new File(destination.file, file.getName()) : destination.file;
    if (target.exists() && !options.getOverwrite()) {
      throw sneakyThrow(new FileTransfer(file, target, "The destination already exists"));
    }
    return target;
  }

  /** Throws a checked exception (a kotlin.io.FileSystemException is an IOException) unwrapped. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
