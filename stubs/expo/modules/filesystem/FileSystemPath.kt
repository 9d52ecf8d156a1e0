// Stand-in for expo-file-system: a file or directory that JavaScript holds, which it can copy (e0)
// or move (q0) to another path.
package expo.modules.filesystem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.FileTransfer
import java.io.File

open class FileSystemPath(var file: File) {
  /** Copies this path to [destination], or into it when it is a directory. */
  suspend fun e0(destination: FileSystemPath, options: RelocationOptions) = withContext(Dispatchers.IO) {
    file.copyRecursively(target(destination, options), overwrite = options.overwrite)
    Unit
  }

  /** Moves this path to [destination], or into it when it is a directory; this path then names the new place. */
  suspend fun q0(destination: FileSystemPath, options: RelocationOptions) = withContext(Dispatchers.IO) {
    val target = target(destination, options)
    if (!file.renameTo(target)) {
      file.copyRecursively(target, overwrite = options.overwrite)
      file.deleteRecursively()
    }
    file = target
  }

  private fun target(destination: FileSystemPath, options: RelocationOptions): File {
    val target = if (destination.file.isDirectory) File(destination.file, file.name) else destination.file
    if (target.exists() && !options.overwrite) {
      throw FileTransfer(file, target, "The destination already exists")
    }
    return target
  }
}
